/*
 * Builds fragment components for an activity. ActivityCImpl creates it with the three parent
 * components, and fragment() records the fragment and returns this builder for chaining. build()
 * then creates a FragmentCImpl from those three parents.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps references to the app, activity-retained and activity components; fragment starts unset.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Fragment fragment;

    /**
     * The parameters come in the order app, activity-retained, activity, which differs from the
     * field order. build() passes them to FragmentCImpl in that same parameter order.
     */
    public FragmentCBuilder(AppComponent singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

}
