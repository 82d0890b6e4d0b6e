/*
 * Supplies Hilt with a map from view model class name to a provider that constructs that view
 * model. The constructor fills sixteen SwitchingProvider fields, each tagged with an index from 0
 * to 15. getHiltViewModelMap() places them under their class names, and a provider's get()
 * switches on its index to call the matching constructor. The two static helpers build
 * repositories per view model from the API service and preferences providers of the app component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;
import javax.inject.Provider;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoViewModel;
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolViewModel;
import com.lanvirix.photo.enhancer.ui.discover.DiscoverViewModel;
import com.lanvirix.photo.enhancer.ui.library.LibraryViewModel;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailViewModel;
import com.lanvirix.photo.enhancer.ui.main.MainViewModel;
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingViewModel;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallViewModel;
import com.lanvirix.photo.enhancer.ui.splash.SplashViewModel;
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateViewModel;
import com.lanvirix.photo.enhancer.ui.tool.result.correction.ToolCorrectionResultViewModel;
import com.lanvirix.photo.enhancer.ui.tool.result.effect.ToolEffectResultViewModel;
import com.lanvirix.photo.enhancer.ui.tool.result.maker.ClothViewModel;
import com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogViewModel;
import com.lanvirix.photo.enhancer.ui.tool.result.maker.ToolResultPhotoMakerViewModel;
import com.lanvirix.photo.enhancer.ui.tool.result.retouch.ToolRetouchResultViewModel;

import java.util.Map;

import photo.enhancer.data.repositories.LocalRepository;
import photo.enhancer.data.repositories.NetworkRepository;
import photo.enhancer.data.RemoteDataSource;

public final class ViewModelFactories extends ViewModelComponentBase {
    public final AppComponent singletonCImpl;

    /**
     * There is one provider per view model. Each holds only this component and an index, and it
     * creates a new instance on every get() rather than caching one.
     */
    public SwitchingProvider<ClothViewModel> clothViewModelProvider;

    public SwitchingProvider<DiscoverViewModel> discoverViewModelProvider;

    public SwitchingProvider<LibraryDetailViewModel> libraryDetailViewModelProvider;

    public SwitchingProvider<LibraryViewModel> libraryViewModelProvider;

    public SwitchingProvider<MainViewModel> mainViewModelProvider;

    public SwitchingProvider<OnboardingViewModel> onboardingViewModelProvider;

    public SwitchingProvider<PaywallViewModel> paywallViewModelProvider;

    public SwitchingProvider<PhotoSizeDialogViewModel> photoSizeDialogViewModelProvider;

    public SwitchingProvider<SelectPhotoViewModel> selectPhotoViewModelProvider;

    public SwitchingProvider<SelectToolViewModel> selectToolViewModelProvider;

    public SwitchingProvider<SplashViewModel> splashViewModelProvider;

    public SwitchingProvider<ToolCorrectionResultViewModel> toolCorrectionResultViewModelProvider;

    public SwitchingProvider<ToolCreateViewModel> toolCreateViewModelProvider;

    public SwitchingProvider<ToolEffectResultViewModel> toolEffectResultViewModelProvider;

    public SwitchingProvider<ToolResultPhotoMakerViewModel> toolResultPhotoMakerViewModelProvider;

    public SwitchingProvider<ToolRetouchResultViewModel> toolRetouchResultViewModelProvider;

    /**
     * The app component is stored before initialize() runs. The providers only reference this
     * object, so nothing is read from the app component until some provider's get() is called.
     */
    public ViewModelFactories(AppComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {

        this.singletonCImpl = singletonCImpl;

        initialize();
    }

    /**
     * Each call wraps the API service from the app component's provider in a new RemoteDataSource
     * and NetworkRepository. Whether the service itself is shared depends on that provider.
     */
    public static NetworkRepository buildNetworkRepository(ViewModelFactories viewModelCImpl) {
        return new NetworkRepository(
                new RemoteDataSource(viewModelCImpl.singletonCImpl.apiService.get()));
    }

    /**
     * Like buildNetworkRepository, a new repository is created on each call.
     */
    public static LocalRepository buildLocalRepository(ViewModelFactories viewModelCImpl) {
        // Preferences are read from the app component's provider at each call, at the moment a
        // view model is being constructed.
        return new LocalRepository(viewModelCImpl.singletonCImpl.preferences.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The index passed here selects the case in SwitchingProvider.get(); index 3, for example,
        // builds a LibraryViewModel with both repositories. Each field's index must match its own
        // type's case. Otherwise get() returns an object of another type, and because the cast is
        // unchecked, the error only surfaces where the caller uses the result.
        this.clothViewModelProvider = new SwitchingProvider<>(this, 0);
        this.discoverViewModelProvider = new SwitchingProvider<>(this, 1);
        this.libraryDetailViewModelProvider = new SwitchingProvider<>(this, 2);
        this.libraryViewModelProvider = new SwitchingProvider<>(this, 3);
        this.mainViewModelProvider = new SwitchingProvider<>(this, 4);
        this.onboardingViewModelProvider = new SwitchingProvider<>(this, 5);
        this.paywallViewModelProvider = new SwitchingProvider<>(this, 6);
        this.photoSizeDialogViewModelProvider = new SwitchingProvider<>(this, 7);
        this.selectPhotoViewModelProvider = new SwitchingProvider<>(this, 8);
        this.selectToolViewModelProvider = new SwitchingProvider<>(this, 9);
        this.splashViewModelProvider = new SwitchingProvider<>(this, 10);
        this.toolCorrectionResultViewModelProvider = new SwitchingProvider<>(this, 11);
        this.toolCreateViewModelProvider = new SwitchingProvider<>(this, 12);
        this.toolEffectResultViewModelProvider = new SwitchingProvider<>(this, 13);
        this.toolResultPhotoMakerViewModelProvider = new SwitchingProvider<>(this, 14);
        this.toolRetouchResultViewModelProvider = new SwitchingProvider<>(this, 15);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Sixteen is the expected number of entries, matching the sixteen providers put below.
        MapBuilder builder = MapBuilder.newMapBuilder(16);
        // Keys are fully qualified view model class names and must match the key set built in
        // ActivityCImpl.getHiltInternalFactoryFactory().
        builder.put("com.lanvirix.photo.enhancer.ui.tool.result.maker.ClothViewModel", clothViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.discover.DiscoverViewModel", discoverViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailViewModel", libraryDetailViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.library.LibraryViewModel", libraryViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.main.MainViewModel", mainViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.oboarding.OnboardingViewModel", onboardingViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.paywall.PaywallViewModel", paywallViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogViewModel", photoSizeDialogViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoViewModel", selectPhotoViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.create.tool.SelectToolViewModel", selectToolViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.splash.SplashViewModel", splashViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.tool.result.correction.ToolCorrectionResultViewModel", toolCorrectionResultViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.tool.ToolCreateViewModel", toolCreateViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.tool.result.effect.ToolEffectResultViewModel", toolEffectResultViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.tool.result.maker.ToolResultPhotoMakerViewModel", toolResultPhotoMakerViewModelProvider);
        builder.put("com.lanvirix.photo.enhancer.ui.tool.result.retouch.ToolRetouchResultViewModel", toolRetouchResultViewModelProvider);
        // Every call to getHiltViewModelMap() builds a new map, but its values are the same
        // provider fields each time.
        return builder.build();
    }

    /**
     * Constructs view models by index, so each type needs no provider class of its own. It keeps
     * its owning ViewModelFactories so the static repository helpers can reach the app component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ViewModelFactories factories;

        public final int id;

        public SwitchingProvider(ViewModelFactories factories, int id) {
            this.factories = factories;
            this.id = id;
        }

        @Override
        public T get() {
            // The indices follow the field order in initialize(): 0 is ClothViewModel and 15 is
            // ToolRetouchResultViewModel.
            switch (id) {
                case 0:
                    // Most cases need only a NetworkRepository. Index 3 takes both repositories,
                    // and indices 5 and 10 take only a LocalRepository.
                    return (T) new ClothViewModel(buildNetworkRepository(factories));

                case 1:
                    return (T) new DiscoverViewModel(buildNetworkRepository(factories));

                case 2:
                    return (T) new LibraryDetailViewModel(buildNetworkRepository(factories));

                case 3:
                    // Java evaluates arguments left to right, so the network repository is built
                    // before the local one, and each comes fresh from its helper.
                    return (T) new LibraryViewModel(buildNetworkRepository(factories), buildLocalRepository(factories));

                case 4:
                    return (T) new MainViewModel(buildNetworkRepository(factories));

                case 5:
                    return (T) new OnboardingViewModel(buildLocalRepository(factories));

                case 6:
                    return (T) new PaywallViewModel(buildNetworkRepository(factories));

                case 7:
                    return (T) new PhotoSizeDialogViewModel(buildNetworkRepository(factories));

                case 8:
                    return (T) new SelectPhotoViewModel(buildNetworkRepository(factories));

                case 9:
                    return (T) new SelectToolViewModel(buildNetworkRepository(factories));

                case 10:
                    return (T) new SplashViewModel(buildLocalRepository(factories));

                case 11:
                    return (T) new ToolCorrectionResultViewModel(buildNetworkRepository(factories));

                case 12:
                    return (T) new ToolCreateViewModel(buildNetworkRepository(factories));

                case 13:
                    return (T) new ToolEffectResultViewModel(buildNetworkRepository(factories));

                case 14:
                    return (T) new ToolResultPhotoMakerViewModel(buildNetworkRepository(factories));

                case 15:
                    return (T) new ToolRetouchResultViewModel(buildNetworkRepository(factories));

                default:
                    // An index outside 0 to 15 fails with an AssertionError carrying the index.
                    // This happens only when get() is called, not when the provider is
                    // constructed.
                    throw new AssertionError(id);
            }
        }
    }
}
