package app.di;

import androidx.lifecycle.h0;

/**
 * Both the saved state holder and the view model store owner stay null until assigned.
 */
public final class ViewModelComponentBuilder implements qd.d_2 {
    public final AppComponent singletonCImpl;

    public final SingletonComponent activityRetainedCImpl;

    public nd.c_2 savedStateHandleHolder;

    public h0 viewModelStoreOwner;

    public ViewModelComponentBuilder(AppComponent singletonCImpl,
                                     SingletonComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

}
