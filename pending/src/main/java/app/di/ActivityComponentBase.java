package app.di;

import app.correction.CorrectionActivityInjector;
import app.create.CreateActivityInjector;
import app.effect.EffectActivityInjector;
import app.enhance.EnhanceActivityInjector;
import app.injection.Refreshable;
import app.main.LauncherActivityInjector;
import app.main.MainActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.paywall.PaywallActivityInjector;
import app.photo.PhotoActivityInjector;
import app.preview.PreviewActivityInjector;
import app.result.ResultActivityInjector;
import app.retouch.RetouchActivityInjector;
import app.selection.SelectionActivityInjector;
import app.splash.SplashActivityInjector;
import app.tool.coroutine.ToolActivityInjector;

/**
 * Collects every activity injector interface so one component can serve all activities.
 * ActivityRetainedComponent implements each inject method, so a new injector interface added here
 * needs a matching override there.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, LauncherActivityInjector,
        SplashActivityInjector, OnboardingActivityInjector,
        CreateActivityInjector, CorrectionActivityInjector,
        EffectActivityInjector, Refreshable, RetouchActivityInjector, PhotoActivityInjector, PaywallActivityInjector,
        EnhanceActivityInjector,
        SelectionActivityInjector, ResultActivityInjector, ToolActivityInjector, PreviewActivityInjector,
        rd.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, ud.a_2 {

}
