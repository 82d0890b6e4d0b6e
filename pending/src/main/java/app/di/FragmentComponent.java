package app.di;

import androidx.fragment.app.t;

/**
 * Keeps references to the app, singleton and activity-retained components; fragment starts unset.
 */
public final class FragmentComponent implements qd.c_2 {
    public final AppComponent singletonCImpl;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final SingletonComponent activityRetainedCImpl;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public t fragment;

    public FragmentComponent(AppComponent singletonCImpl,
                             SingletonComponent activityRetainedCImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
