/*
 * A callback with no arguments that starts a DelayedPageSelector coroutine in the owner fragment's
 * lifecycle scope, so the coroutine is cancelled when that lifecycle is destroyed.
 */
package app.paywall;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentLaunchAction extends Lambda implements Function0 {

    public final PaywallPhotoFragment owner;

    public FragmentLaunchAction(PaywallPhotoFragment owner) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // DEFAULT start only schedules the coroutine, so invoke returns before it runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPageSelector(owner, null));
        return Unit.INSTANCE;
    }
}
