package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: fragments build their view models through it. The fragments have no
 * members to inject, so its injectors do nothing.
 */
public final class FragmentCImpl extends FragmentComponentBase {
    /**
     * All three are stored exactly as the builder passed them.
     */
    public final AppComponent singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Takes its arguments in the order FragmentCBuilder.build() passes them: app,
     * activity-retained, activity.
     */
    public FragmentCImpl(AppComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                         ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    /** DiscoverFragment's injector (app.discover.FragmentInjector). */
    @Override
    public void inject() {
    }

    /** ToolCreateFragment's and PhotoPickerFragment's injector (app.tool.coroutine and app.picker FragmentInjector). */
    @Override
    public void injectFragment() {
    }

    /** ToolResultPhotoMakerFragment's injector (app.maker.cloth.ResultFragmentInjector). */
    @Override
    public void injectToolResultPhotoMakerFragment() {
    }

    /** ClothFragment's injector (app.maker.cloth.ClothFragmentInjector). */
    @Override
    public void injectClothFragment() {
    }

    /** ClothingDialogFragment's injector (app.maker.cloth.BaseFragmentInjector). */
    @Override
    public void injectClothingDialogFragment() {
    }

    /** PhotoSizeDialogFragment's injector (app.maker.cloth.PhotoSizeFragmentInjector). */
    @Override
    public void injectPhotoSizeFragment() {
    }

    /** PaywallFragment's injector (ui.paywall.PaywallFragmentGeneratedInjector). */
    @Override
    public void injectPaywallFragment() {
    }

    /** LimitDialogFragment's injector (app.paywall.LimitDialogFragmentGeneratedInjector). */
    @Override
    public void injectLimitDialogFragment() {
    }

    /** The cutout result screen's injector (app.dialog.result.ToolResultInjector). */
    @Override
    public void injectToolResultFragment() {
    }

    /** SavedDialogFragment's injector (app.dialog.result.DialogInjector). */
    @Override
    public void injectResultDialogFragment() {
    }

    /** SaveToolResultDialogFragment's injector (app.dialog.result.FragmentInjector). */
    @Override
    public void injectBottomSheetFragment() {
    }

    /** ToolCorrectionResultFragment's injector (app.tool.result.CorrectionResultInjector). */
    @Override
    public void injectToolCorrectionResultFragment() {
    }

    /** ToolRetouchResultFragment's injector (app.retouch.result.RetouchResultInjector). */
    @Override
    public void injectToolRetouchResultFragment() {
    }

    /**
     * Fragment view models get the activity's factory, and so the same sixteen view model keys.
     * Each call builds a fresh factory through ActivityCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty, so members injection through this component leaves its target unchanged.
     */
    @Override
    public void injectMembers() {

    }
}
