package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentLaunchAction extends me.z_2 implements Function0 {

    public final PaywallPhotoFragment owner;

    public FragmentLaunchAction(PaywallPhotoFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Starts the delayed page selection in the owner's lifecycle scope, so it stops when that
        // lifecycle ends.
        ue.d_2.a(androidx.lifecycle.t.a(owner), null, new DelayedPageSelector(owner, null), 3);
        return Unit.a;
    }
}
