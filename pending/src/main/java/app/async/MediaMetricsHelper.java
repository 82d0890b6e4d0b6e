/*
 * Builds a PlayerSessionId for platform media metrics. It opens a playback session through
 * MediaMetricsManager, optionally registers a collector for that session with the player, and uses
 * the session's id. Without the system service it logs a warning and returns the
 * LOG_SESSION_ID_NONE id.
 */
package app.async;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class MediaMetricsHelper {
    public static PlayerSessionId createLogSessionId(Context context, AdPlayer player, boolean register) {
        MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService("media_metrics");
        PlaybackMetricsCollector collector;
        if (manager == null) {
            collector = null;
        } else {
            collector = new PlaybackMetricsCollector(context, manager.createPlaybackSession());
        }
        if (collector == null) {
            MediaLog.warn();
            return new PlayerSessionId(LogSessionId.LOG_SESSION_ID_NONE);
        }
        if (register) {
            player.addMetricsListener(collector);
        }
        return new PlayerSessionId(collector.session.getSessionId());
    }
}
