package app.async;

import util.ImpressionNotifier;

/**
 * Holds a mutable session handle; both constructors leave it null.
 */
public final class SessionHolder implements SessionComponent {
    public SessionHandle session;

    public SessionHolder() {
    }

    // The argument is ignored.
    public SessionHolder(ImpressionNotifier notifier) {
    }
}
