package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the callback once a receipt response arrives.
 */
@fe.e_2(c = "com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment$verifyReceipt$1", f = "PaywallFragment.kt", l = {}, m = "invokeSuspend")
public final class VerifyReceiptCoroutine extends fe.i_2 implements Function2 {

    public final Function0<Unit> callback;
    public VerifyReceiptCoroutine(Function0<Unit> function0, de.c_2<? super VerifyReceiptCoroutine> continuation) {
        super(2, (de.c_2) continuation);
        this.callback = function0;
    }

    @Override
    @NotNull
    public final de.c_2<Unit> create(Object obj, @NotNull de.c_2<?> continuation) {
        return (de.c_2<Unit>) (de.c_2) new VerifyReceiptCoroutine(callback, (de.c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The response body is only used to start the coroutine; its content is never read.
        return ((VerifyReceiptCoroutine) (Object) create((ResponseBody) obj, (de.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        be.p_2.b(obj);
        // The callback runs whatever the response contained.
        this.callback.invoke();
        return Unit.a;
    }
}
