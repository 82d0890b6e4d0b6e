package app.di;

import android.app.Activity;

/**
 * Holds the app and singleton components; activity is left unset by the constructor.
 */
public final class ActivityComponent implements qd.a_2 {
    public final AppComponent singletonCImpl;

    public final SingletonComponent activityRetainedCImpl;

    public Activity activity;

    public ActivityComponent(AppComponent singletonCImpl,
                             SingletonComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
