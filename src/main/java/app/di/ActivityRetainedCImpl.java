package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

    public final AppComponent singletonCImpl;

    /**
     * Self-reference that is handed to each ActivityCBuilder.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set once in initialize(), which the constructor calls, so it is never null after
     * construction.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedProvider;

    public ActivityRetainedCImpl(AppComponent singletonCImpl) {

        this.singletonCImpl = singletonCImpl;

        // Runs after singletonCImpl is set, so initialize() can rely on it.
        initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The provider is wrapped by DoubleCheck.provider before use; getActivityRetainedLifecycle() always reads it through that
        // wrapper.
        this.activityRetainedProvider =
                DoubleCheck.provider(
                        new ActivityRetainedProvider<>());

    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same object on every call, because DoubleCheck keeps the first value it
        // gets.
        return activityRetainedProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call creates a new ActivityCBuilder tied to this activity-retained component.
        return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }


    /**
     * Makes a new lifecycle object on each get(). The DoubleCheck wrapper in initialize() is what
     * limits it to one instance per component.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
        @Override
        public T get() {
            // The unchecked cast assumes callers ask for the type ActivityRetainedComponentManager.Lifecycle implements.
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }


}
