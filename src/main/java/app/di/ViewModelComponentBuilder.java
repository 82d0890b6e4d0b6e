/*
 * Builds the view model component. ActivityCImpl creates it with the app and activity-retained
 * components and hands it to the default view model factory. savedStateHandle() records a handle
 * and returns this builder for chaining, and build() creates a ViewModelFactories from the two
 * parent components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * The saved state handle stays null until assigned.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent singletonCImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactories(singletonCImpl, activityRetainedCImpl);
    }

}
