package app.paywall;

import com.lanvirix.photo.enhancer.ui.paywall.Hilt_PaywallActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;

public final class PaywallActivityInjector implements c.b_2 {

    public final Hilt_PaywallActivity activity;

    public PaywallActivityInjector(Hilt_PaywallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Hilt_PaywallActivity activity = this.activity;
        // The flag is set before injection, so repeated calls inject only once.
        if (!activity.injected) {
            activity.injected = true;
            PaywallActivityGeneratedInjector injector = (PaywallActivityGeneratedInjector) activity.c();
            PaywallActivity paywallActivity = (PaywallActivity) activity;
            injector.injectPaywallActivity();
        }
    }
}
