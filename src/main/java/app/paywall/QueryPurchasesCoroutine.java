/*
 * A suspend block that, when run, calls helper.queryInAppPurchases with the stored callback and
 * completes with Unit. The body has no suspension points, so the call happens synchronously during
 * the coroutine's first resume. invoke builds a fresh copy through create with the given
 * continuation and runs it, so each launch gets its own instance that shares the helper and
 * callback.
 */
package app.paywall;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.paywall.BillingHelper$queryPurchasedProductsWithPurchase$1", f = "BillingHelper.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingHelper helper;

    // Passed unchanged to queryInAppPurchases; this class never calls it directly.
    public final Function1<Purchase, Unit> onPurchase;
    public QueryPurchasesCoroutine(BillingHelper billingHelper, Function1<? super Purchase, Unit> function1, Continuation<? super QueryPurchasesCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, (Continuation) continuation);
        this.helper = billingHelper;
        this.onPurchase = (Function1<Purchase, Unit>) function1;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryPurchasesCoroutine(helper, onPurchase, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryPurchasesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failed resume value is rethrown before any query is made.
        ResultKt.throwOnFailure(obj);
        helper.queryInAppPurchases(onPurchase);
        return Unit.INSTANCE;
    }
}
