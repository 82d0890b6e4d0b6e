package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

public final class LaunchPaywallAction extends me.z_2 implements Function0 {

    public final PaywallPhotoFragment owner;

    public LaunchPaywallAction(PaywallPhotoFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.t host = owner.N;
        PaywallFragment fragment = null;
        // Does something only when the owner is hosted by a PaywallFragment; any other host, or
        // none, is a no-op.
        if (host instanceof PaywallFragment) {
            fragment = (PaywallFragment) host;
        }
        if (fragment != null) {
            // Runs in the host fragment's lifecycle scope, not the owner's.
            ue.d_2.a(androidx.lifecycle.t.a(fragment), null, new PaywallFragmentCoroutine(fragment, null), 3);
        }
        return Unit.a;
    }
}
