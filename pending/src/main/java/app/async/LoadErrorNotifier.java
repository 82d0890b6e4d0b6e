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

    public LoadErrorNotifier(PeriodEventBridge owner, Pair pair, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean wasCanceled) {
        this.owner = owner;
        this.tracks = pair;
        this.loadEventInfo = loadInfo;
        this.mediaLoadData = loadData;
        this.error = iOException;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        PeriodEventBridge bridge = this.owner;
        Pair pair = this.tracks;
        LoadInfo loadInfo = this.loadEventInfo;
        LoadData loadData = this.mediaLoadData;
        IOException iOException = this.error;
        boolean canceled = this.wasCanceled;
        ((PlaybackEventCollector) bridge.dispatcher.sink).onLoadError(((Integer) pair.first).intValue(), (PeriodKey) pair.second, loadInfo, loadData, iOException, canceled);
    }
}
