/*
 * A context-available listener that injects the activity's fields once. The first call sets the
 * activity's injected flag, fetches its generated component as PaywallComponent and calls
 * injectPaywall. Later calls see the flag and return.
 */
package app.paywall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import paywall.PaywallComponent;

import com.lanvirix.photo.enhancer.ui.paywall.Hilt_PaywallActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;

public final class PaywallActivityInjector implements OnContextAvailableListener {

    public final Hilt_PaywallActivity activity;

    public PaywallActivityInjector(Hilt_PaywallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PaywallActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a second context callback skips injection.
            activity.injected = true;
            PaywallComponent injector = (PaywallComponent) activity.generatedComponent();
            PaywallActivity paywallActivity = (PaywallActivity) activity;
            injector.injectPaywall();
        }
    }
}
