/*
 * Implements one activity-level component shared by every activity, holding the app and
 * activity-retained components and passing them down. getHiltInternalFactoryFactory() gathers
 * sixteen view model class names into a set and pairs that set with a ViewModelComponentBuilder.
 * Hilt's default factory can then create those view models through ViewModelFactories.
 * fragmentComponentBuilder() hands this component on to fragment builders.
 */
package app.di;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class ActivityCImpl extends ActivityComponentBase {
    public final AppComponent singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept as a field so it can be handed to FragmentCBuilder in fragmentComponentBuilder().
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(AppComponent singletonCImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set is built in two parts. These ten names are copied into slots 6 to 15 of keys
        // below, after the six names written directly into slots 0 to 5.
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
        Object[] keys = new Object[16];
        keys[0] = "com.lanvirix.photo.enhancer.ui.tool.result.maker.ClothViewModel";
        keys[1] = "com.lanvirix.photo.enhancer.ui.discover.DiscoverViewModel";
        keys[2] = "com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailViewModel";
        keys[3] = "com.lanvirix.photo.enhancer.ui.library.LibraryViewModel";
        keys[4] = "com.lanvirix.photo.enhancer.ui.main.MainViewModel";
        keys[5] = "com.lanvirix.photo.enhancer.ui.oboarding.OnboardingViewModel";
        // This copies all 10 names starting at index 6, so 6 + 10 fills the 16 slots exactly. A
        // count of 11 would throw ArrayIndexOutOfBoundsException, and a count of 9 would leave a
        // null entry in the set.
        System.arraycopy(remainingKeys, 0, keys, 6, 10);
        // Arrays.asList gives a List<Object>, and the double cast through List<?> lets it be
        // viewed as List<String>. That view is correct because every slot is filled with a String.
        Set<String> viewModelKeys = new HashSet<>((List<String>) (List<?>) Arrays.asList(keys));
        // The builder gets the same app and activity-retained components, so view models made
        // through it take their repositories from the app component's providers.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        // The library factory receives the application taken from the app component's context
        // module, together with the name set and the builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), viewModelKeys, builder);
    }

    /**
     * The injector methods declared by ActivityComponentBase have empty bodies here, so calling
     * them sets nothing on the activity.
     */
    @Override
    public void injectMain() {

    }

    @Override
    public void injectCrop() {

    }

    @Override
    public void injectSplash() {

    }

    @Override
    public void injectOnboarding() {

    }

    @Override
    public void injectDiscoverDetail() {

    }

    @Override
    public void injectDiscoverEffect() {

    }

    @Override
    public void injectManageSubscription() {

    }

    @Override
    public void injectLibraryDetailActivity() {

    }

    @Override
    public void injectSetting() {

    }

    @Override
    public void injectSelectTool() {

    }

    @Override
    public void injectSelectPhoto() {

    }

    @Override
    public void injectPaywall() {

    }

    @Override
    public void injectToolCreate() {

    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new FragmentCBuilder that shares this component and its parents.
        return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl,
                activityCImpl);
    }
}
