/*
 * Suspend lambda that receives an AppError and passes false together with that error to the
 * fragment's updateLoadingState. It keeps no state beyond the fragment and the value it received.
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
 * Ends the loading state with the AppError it receives, like the result handler above.
 */
@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment$applyNeuralTool$3", f = "ToolCreateFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyNeuralToolFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Argument for one run, set by create on a new instance.
    public Object value;
    public final ToolCreateFragment fragment;

    public ApplyNeuralToolFailureHandler(ToolCreateFragment toolCreateFragment, Continuation<? super ApplyNeuralToolFailureHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = toolCreateFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // A fresh instance carries each received value, so the instance that invoke is called on
        // stays unchanged.
        ApplyNeuralToolFailureHandler applyNeuralToolFailureHandler = new ApplyNeuralToolFailureHandler(this.fragment, (Continuation) continuation);
        applyNeuralToolFailureHandler.value = value;
        return (Continuation<Unit>) (Continuation) applyNeuralToolFailureHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to AppError before the body runs with Unit as its resume result, so a
        // value of any other type fails here with ClassCastException.
        return ((ApplyNeuralToolFailureHandler) (Object) create((AppError) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows when the resume result is a failure; invoke passes Unit, which is not a
        // failure.
        ResultKt.throwOnFailure(result);
        AppError error = (AppError) this.value;
        ToolCreateFragment toolCreateFragment = this.fragment;
        // A null value reaches updateLoadingState as a null error.
        toolCreateFragment.updateLoadingState(false, error);
        return Unit.INSTANCE;
    }
}
