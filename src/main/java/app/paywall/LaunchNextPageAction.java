/*
 * A callback with no arguments that looks up the owner's parent fragment. Only when the parent is
 * a PaywallFragment does it start NextPageCoroutine in that parent's lifecycle scope. With any
 * other parent, or none, it does nothing and still returns Unit.
 */
package app.paywall;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

public final class LaunchNextPageAction extends Lambda implements Function0 {

    public final PaywallPhotoFragment owner;

    public LaunchNextPageAction(PaywallPhotoFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment host = owner.getParentFragment();
        PaywallFragment fragment = null;
        // instanceof is false for null, so a fragment without a parent skips the launch.
        if (host instanceof PaywallFragment) {
            fragment = (PaywallFragment) host;
        }
        if (fragment != null) {
            // The parent's scope is used, so the coroutine lives and is cancelled with the
            // PaywallFragment rather than the child.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextPageCoroutine(fragment, null));
        }
        return Unit.INSTANCE;
    }
}
