package app.di;

import ob.y_2;

/**
 * Supplies the view model key set and the fragment component for activities.
 */
public final class ActivityRetainedComponent extends ActivityComponentBase {
    public final AppComponent singletonCImpl;

    public final SingletonComponent activityRetainedCImpl;

    /**
     * Kept as a field so it can be handed to FragmentComponent in r().
     */
    public final ActivityRetainedComponent activityRetainedComponent = this;

    public ActivityRetainedComponent(AppComponent singletonCImpl,
                                     SingletonComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public rd.a_2.c_2 a() {
        String[] remainingKeys = {"com.lanvirix.photo.enhancer.ui.paywall.PaywallViewModel",
                "com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogViewModel",
                "com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoViewModel",
                "com.lanvirix.photo.enhancer.ui.create.tool.SelectToolViewModel",
                "com.lanvirix.photo.enhancer.ui.splash.SplashViewModel",
                "com.lanvirix.photo.enhancer.ui.tool.result.correction.ToolCorrectionResultViewModel",
                "com.lanvirix.photo.enhancer.ui.tool.ToolCreateViewModel",
                "com.lanvirix.photo.enhancer.ui.tool.result.effect.ToolEffectResultViewModel",
                "com.lanvirix.photo.enhancer.ui.tool.result.maker.ToolResultPhotoMakerViewModel",
                "com.lanvirix.photo.enhancer.ui.tool.result.retouch.ToolRetouchResultViewModel"};
        // The set class's static value is read here but never used.
        int setConstant = y_2.u;
        // Sixteen slots: six keys set here plus the ten from remainingKeys copied at offset 6.
        Object[] keys = new Object[16];
        keys[0] = "com.lanvirix.photo.enhancer.ui.tool.result.maker.ClothViewModel";
        keys[1] = "com.lanvirix.photo.enhancer.ui.discover.DiscoverViewModel";
        keys[2] = "com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailViewModel";
        keys[3] = "com.lanvirix.photo.enhancer.ui.library.LibraryViewModel";
        keys[4] = "com.lanvirix.photo.enhancer.ui.main.MainViewModel";
        keys[5] = "com.lanvirix.photo.enhancer.ui.oboarding.OnboardingViewModel";
        // The copy length must match remainingKeys.length and 6 + 10 must equal keys.length, or
        // arraycopy throws.
        System.arraycopy(remainingKeys, 0, keys, 6, 10);
        // The size passed here must match the number of keys filled in.
        y_2<String> viewModelKeys = y_2.q(16, keys);
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        // Each call creates a new builder, so view model components share no builder state.
        return new rd.a_2.c_2(viewModelKeys, builder);
    }

    /**
     * The inject methods are empty, so nothing is injected into these activities here.
     */
    @Override
    public void injectMainActivity() {

    }

    @Override
    public void injectLauncherActivity() {

    }

    @Override
    public void injectSplashActivity() {

    }

    @Override
    public void injectOnboardingActivity() {

    }

    @Override
    public void injectCreateActivity() {

    }

    @Override
    public void injectCorrectionActivity() {

    }

    @Override
    public void injectEffectActivity() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void injectRetouchActivity() {

    }

    @Override
    public void injectPhotoActivity() {

    }

    @Override
    public void injectPaywallActivity() {

    }

    @Override
    public void injectEnhanceActivity() {

    }

    @Override
    public void injectSelectionActivity() {

    }

    @Override
    public void injectResultActivity() {

    }

    @Override
    public void injectToolActivity() {

    }

    @Override
    public void injectPreviewActivity() {

    }

    @Override
    public qd.c_2 r() {
        // Each call returns a new FragmentComponent that shares this component and its parents.
        return new FragmentComponent(singletonCImpl, activityRetainedCImpl,
                activityRetainedComponent);
    }
}
