package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds the app and singleton components; activity is left unset by the constructor.
 */
public final class ActivityComponent implements ActivityComponentBuilder {
    public final AppComponent singletonCImpl;

    public final SingletonComponent activityRetainedCImpl;

    public Activity activity;

    public ActivityComponent(AppComponent singletonCImpl,
                             SingletonComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityRetainedComponent(singletonCImpl, activityRetainedCImpl);
    }
}
