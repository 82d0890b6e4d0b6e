/*
 * Suspend lambda bound to a ToolCreateFragment that forwards a received AppError to
 * updateLoadingState, with false as the first argument. Each call goes through create and then
 * invokeSuspend on a new instance.
 */
package app.tool.coroutine;

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.model.AppError;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Ends the loading state with the AppError it receives; the body matches the other outcome
 * handlers.
 */
@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment$applyNeuralTool$2", f = "ToolCreateFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyNeuralToolResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The AppError for this run, stored by create rather than passed to invokeSuspend.
    public Object value;
    public final ToolCreateFragment fragment;

    public ApplyNeuralToolResultHandler(ToolCreateFragment toolCreateFragment, Continuation<? super ApplyNeuralToolResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = toolCreateFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // Copies the fragment and attaches the value to a new instance, because the body reads the
        // value from a field.
        ApplyNeuralToolResultHandler applyNeuralToolResultHandler = new ApplyNeuralToolResultHandler(this.fragment, (Continuation) continuation);
        applyNeuralToolResultHandler.value = value;
        return (Continuation<Unit>) (Continuation) applyNeuralToolResultHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casting to AppError here rejects any other argument type with ClassCastException before
        // the body runs.
        return ((ApplyNeuralToolResultHandler) (Object) create((AppError) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Unit is not a failure, so this passes on the path through invoke.
        ResultKt.throwOnFailure(result);
        AppError error = (AppError) this.value;
        ToolCreateFragment toolCreateFragment = this.fragment;
        // The stored value goes through unchanged, null included.
        toolCreateFragment.updateLoadingState(false, error);
        return Unit.INSTANCE;
    }
}
