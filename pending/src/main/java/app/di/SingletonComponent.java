package app.di;

@SuppressWarnings("unchecked")
public final class SingletonComponent extends ServiceComponentBase {

    public final AppComponent singletonCImpl;

    public final SingletonComponent singletonComponent = this;

    /**
     * Set once in initialize(), which the constructor calls, so it is never null after
     * construction.
     */
    public yd.a_2<nd.a_2> activityRetainedProvider;

    public SingletonComponent(AppComponent singletonCImpl) {

        this.singletonCImpl = singletonCImpl;

        initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The provider is wrapped by vd.a_2.a before use; a() always reads it through that
        // wrapper.
        this.activityRetainedProvider =
                vd.a_2.a(
                        new ActivityRetainedProvider<>());

    }

    @Override
    public nd.a_2 a() {
        return activityRetainedProvider.get();
    }

    @Override
    public qd.a_2 b() {
        // Each call creates a new ActivityComponent tied to this singleton component.
        return new ActivityComponent(singletonCImpl, singletonComponent);
    }


    public static final class ActivityRetainedProvider<T> implements yd.a_2<T> {
        @Override
        public T get() {
            // The unchecked cast assumes callers ask for the type rd.e_2 implements.
            return (T) new rd.e_2();
        }
    }


}
