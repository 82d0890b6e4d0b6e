/*
 * Creates a new SessionManager on every get, pairing a fresh SessionClock with the config from a
 * SessionConfigProvider.
 */
package app.async;

public final class SessionFactory implements ValueFactory {
    public final ValueProvider factory;

    public SessionFactory(ValueProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        SessionClock clock = new SessionClock();
        SessionConfig config = ((SessionConfigProvider) this.factory).get();
        return new SessionManager(clock, config);
    }
}
