/*
 * A suspend block that, once resumed, runs the stored callback and finishes with Unit. With no
 * suspension points, the callback runs on whatever dispatcher resumes the coroutine, and any
 * exception it throws fails the coroutine. invoke makes a new instance per run through create, and
 * every instance shares the same callback.
 */
package app.paywall;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment$verifyReceipt$1", f = "PaywallFragment.kt", l = {}, m = "invokeSuspend")
public final class VerifyReceiptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Runs once per execution, on each fresh copy that create makes.
    public final Function0<Unit> callback;
    public VerifyReceiptCoroutine(Function0<Unit> function0, Continuation<? super VerifyReceiptCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VerifyReceiptCoroutine(callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyReceiptCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failed resume value is rethrown here, so the callback is skipped.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
