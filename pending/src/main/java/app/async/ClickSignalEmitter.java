/*
 * Sends click and impression signals to the listener set given at construction, by dispatching a
 * shared notifier instance through ListenerDispatcher.
 */
package app.async;

import java.util.Set;

import util.ClickNotifier;
import util.ImpressionNotifier;

public final class ClickSignalEmitter extends ListenerDispatcher {
    public ClickSignalEmitter(Set set) {
        super(set);
    }

    public final void onClick() {
        dispatch(ClickNotifier.INSTANCE);
    }

    public final void onImpression() {
        dispatch(ImpressionNotifier.INSTANCE);
    }
}
