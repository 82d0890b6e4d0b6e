/*
 * A suspend block typed for an AppError argument. invokeSuspend only rethrows a failed resume
 * value and then completes with Unit. invoke casts its first argument to AppError, so any other
 * non-null type throws ClassCastException before the block starts.
 */
package app.paywall;

import app.model.AppError;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment$verifyReceipt$2", f = "PaywallFragment.kt", l = {}, m = "invokeSuspend")
public final class VerifyReceiptResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public VerifyReceiptResultCoroutine(Continuation<? super VerifyReceiptResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VerifyReceiptResultCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument passes the cast; create receives the value but does not store it.
        AppError result = (AppError) obj;
        return ((VerifyReceiptResultCoroutine) (Object) create(result, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
