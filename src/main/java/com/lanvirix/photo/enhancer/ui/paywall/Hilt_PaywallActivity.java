/*
 * Base for the paywall screen. It passes the paywall layout up, registers a
 * PaywallActivityInjector for this activity, and injects through PaywallComponent at most once.
 */
package com.lanvirix.photo.enhancer.ui.paywall;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import app.paywall.PaywallActivityInjector;
import paywall.PaywallComponent;

public abstract class Hilt_PaywallActivity extends BaseActivity {
    public boolean injected = false;
    public Hilt_PaywallActivity() {
        super(R.layout.activity_paywall);
        this.addOnContextAvailableListener(new PaywallActivityInjector(this));
    }

    @Override
    public final void inject() {
        // Setting the flag first means a failed injection is not attempted again on this instance.
        if (!injected) {
            injected = true;
            PaywallComponent component = (PaywallComponent) this.generatedComponent();
            PaywallActivity activity = (PaywallActivity) this;
            component.injectPaywall();
        }
    }
}
