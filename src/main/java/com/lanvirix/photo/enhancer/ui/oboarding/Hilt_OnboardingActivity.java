/*
 * Base for the onboarding screen. It sets the onboarding layout, registers a context listener
 * holding this activity, and runs the onboarding component's injection once per instance.
 */
package com.lanvirix.photo.enhancer.ui.oboarding;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import onboarding.OnboardingComponent;
import onboarding.OnboardingContextListener;

public abstract class Hilt_OnboardingActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_OnboardingActivity() {
        super(R.layout.activity_onboarding);
        addOnContextAvailableListener(new OnboardingContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not an OnboardingComponent.
            OnboardingComponent component = (OnboardingComponent) generatedComponent();
            OnboardingActivity activity = (OnboardingActivity) this;
            component.injectOnboarding();
        }
    }
}
