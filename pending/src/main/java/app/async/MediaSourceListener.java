/*
 * Callback interface for playback and media-source events: format and track changes, load data,
 * errors, renderer enable and disable, state changes, discontinuities, skips and release.
 */
package app.async;

import java.io.IOException;

import media.EventSet;

public interface MediaSourceListener {
    void onFormatChanged(TrackFormat format);

    void onError(IOException iOException);

    void onEventTimed(PlaybackEvent event, int i, long j);

    void onEvents(PlaybackState state, EventSet events);

    void onLoadData(PlaybackEvent event, LoadData loadData);

    void onRelease();

    void onTracks(TrackInfo info);

    void onPlayerError(PlaybackError error);

    void onRendererEnabled(RenderCounters counters);

    void onStateChanged(int i);

    void onRendererDisabled(RenderCounters counters);

    void onDiscontinuity(int i);

    void onSkipped(int i);
}
