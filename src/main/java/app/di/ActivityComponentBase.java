package app.di;

import crop.CropComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import discoverdetail.DiscoverDetailComponent;
import discovereffect.DiscoverEffectComponent;
import librarydetail.LibraryDetailActivity_GeneratedInjector;
import main.MainActivityComponent;
import managesubscription.ManageSubscriptionComponent;
import onboarding.OnboardingComponent;
import paywall.PaywallComponent;
import selectphoto.SelectPhotoComponent;
import selecttool.SelectToolComponent;
import setting.SettingComponent;
import splash.SplashComponent;
import toolcreate.ToolCreateComponent;

/**
 * Collects every activity injector interface so one component can serve all activities.
 * ActivityCImpl implements each inject method, so a new injector interface added here
 * needs a matching override there.
 */
public abstract class ActivityComponentBase implements MainActivityComponent, CropComponent,
        SplashComponent, OnboardingComponent,
        DiscoverDetailComponent, DiscoverEffectComponent,
        ManageSubscriptionComponent, LibraryDetailActivity_GeneratedInjector, SettingComponent, SelectToolComponent, PaywallComponent,
        ToolCreateComponent, SelectPhotoComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}
