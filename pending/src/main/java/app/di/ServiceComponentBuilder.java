package app.di;

/**
 * Holds only the app component; it adds no members of its own.
 */
public final class ServiceComponentBuilder implements qd.b_2 {
    public final AppComponent singletonCImpl;

    public ServiceComponentBuilder(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
