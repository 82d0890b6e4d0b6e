package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps references to the app, singleton and activity-retained components; fragment starts unset.
 */
public final class FragmentComponent implements FragmentComponentBuilder {
    public final AppComponent singletonCImpl;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final SingletonComponent activityRetainedCImpl;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public Fragment fragment;

    public FragmentComponent(AppComponent singletonCImpl,
                             SingletonComponent activityRetainedCImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityRetainedComponent);
    }

}
