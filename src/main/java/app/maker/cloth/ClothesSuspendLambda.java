/*
 * A two-argument coroutine body that only completes. create ignores its value and makes a fresh
 * instance on the given continuation. invoke creates an instance and runs invokeSuspend with Unit.
 * invokeSuspend rethrows a failed result and otherwise returns Unit.
 */
package app.maker.cloth;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model.AppError;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.result.maker.ClothFragment$getClothes$2", f = "ClothFragment.kt", l = {}, m = "invokeSuspend")
public final class ClothesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public ClothesSuspendLambda(Continuation<? super ClothesSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        Continuation<Unit> function = (Continuation<Unit>) (Continuation) new ClothesSuspendLambda((Continuation) continuation);

        return function;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException when the first argument is neither an AppError nor
        // null.
        return ((ClothesSuspendLambda) (Object) create((AppError) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
