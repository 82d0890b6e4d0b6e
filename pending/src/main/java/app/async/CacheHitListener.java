/*
 * Singleton with two roles: as an event callback it tells each CacheHitNotifier.Listener it
 * receives that a cache hit happened, and as a result listener it logs whether that notification
 * succeeded or failed.
 */
package app.async;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import cache.CacheHitNotifier;
import logging.DebugLog;

public class CacheHitListener implements ResultListener, AdEventListener {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final CacheHitListener INSTANCE = new CacheHitListener();

    @Override
    public void onEvent(Object obj) {
        ((CacheHitNotifier.Listener) obj).onCacheHit();
    }

    @Override
    public void onSuccess(@NullableDecl Object obj) {
        DebugLog.debug("Notification of cache hit successful.");
    }

    @Override
    public void onFailure(Throwable th) {
        DebugLog.debug("Notification of cache hit failed.");
    }
}
