/*
 * Builds activity components for Hilt. It is created with the app and activity-retained components
 * and takes the activity through the chainable activity() setter. build() then creates an
 * ActivityCImpl from the two parent components it holds.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds the app and activity-retained components; activity is left unset by the constructor.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(AppComponent singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The setter stores the activity and returns this builder, so a caller can chain it before
        // build().
        this.activity = activity;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
