package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the receipt result with no further effect.
 */
@fe.e_2(c = "com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment$verifyReceipt$2", f = "PaywallFragment.kt", l = {}, m = "invokeSuspend")
public final class VerifyReceiptResultCoroutine extends fe.i_2 implements Function2 {
    public VerifyReceiptResultCoroutine(de.c_2<? super VerifyReceiptResultCoroutine> continuation) {
        super(2, (de.c_2) continuation);
    }

    @Override
    @NotNull
    public final de.c_2<Unit> create(Object obj, @NotNull de.c_2<?> continuation) {
        return (de.c_2<Unit>) (de.c_2) new VerifyReceiptResultCoroutine((de.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is cast to check its type but is not otherwise used.
        r2.a_2 result = (r2.a_2) obj;
        return ((VerifyReceiptResultCoroutine) (Object) create(result, (de.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        be.p_2.b(obj);
        // Returns at once; nothing is done with the result.
        return Unit.a;
    }
}
