/*
 * Runnable that carries one load-error report and, when run, delivers it to the
 * PlaybackEventCollector behind a PeriodEventBridge's dispatcher. The tracks pair holds an Integer
 * index as its first element and a PeriodKey as its second. All values are fixed at construction.
 */
package app.async;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final PeriodEventBridge owner;
    public final Pair tracks;
    public final LoadInfo loadEventInfo;
    public final LoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(PeriodEventBridge owner, Pair tracks, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.owner = owner;
        this.tracks = tracks;
        this.loadEventInfo = loadInfo;
        this.mediaLoadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        // The dispatcher's sink must be a PlaybackEventCollector and the pair's first element an
        // Integer, or the casts throw.
        PeriodEventBridge bridge = this.owner;
        Pair pair = this.tracks;
        LoadInfo loadInfo = this.loadEventInfo;
        LoadData loadData = this.mediaLoadData;
        IOException error = this.error;
        boolean canceled = this.wasCanceled;
        ((PlaybackEventCollector) bridge.dispatcher.sink).onLoadError(((Integer) pair.first).intValue(), (PeriodKey) pair.second, loadInfo, loadData, error, canceled);
    }
}
