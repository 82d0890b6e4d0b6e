package app.paywall;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the in-app purchase query inside a coroutine and hands each purchase to onPurchase.
 */
@fe.e_2(c = "com.lanvirix.photo.enhancer.ui.paywall.BillingHelper$queryPurchasedProductsWithPurchase$1", f = "BillingHelper.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesCoroutine extends fe.i_2 implements Function2 {

    public final BillingHelper helper;

    public final Function1<Purchase, Unit> onPurchase;
    public QueryPurchasesCoroutine(BillingHelper billingHelper, Function1<? super Purchase, Unit> function1, de.c_2<? super QueryPurchasesCoroutine> continuation) {
        super(2, (de.c_2) continuation);
        this.helper = billingHelper;
        this.onPurchase = (Function1<Purchase, Unit>) function1;
    }

    @Override
    @NotNull
    public final de.c_2<Unit> create(Object obj, @NotNull de.c_2<?> continuation) {
        return (de.c_2<Unit>) (de.c_2) new QueryPurchasesCoroutine(helper, onPurchase, (de.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryPurchasesCoroutine) (Object) create((ue.a0_2) obj, (de.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        be.p_2.b(obj);
        // Everything the query finds is reported through onPurchase, not through the return value.
        BillingHelper.queryInAppPurchases(helper, onPurchase);
        return Unit.a;
    }
}
