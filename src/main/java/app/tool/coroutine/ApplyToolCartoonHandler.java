/*
 * Suspend lambda in the cartoon tool flow that calls updateLoadingState on the fragment with false
 * and the AppError it was given. create copies the fragment and value into a new instance, and
 * invoke runs that instance at once.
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
 * Ends the loading state with the AppError from the cartoon tool flow.
 */
@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment$applyToolCartoon$1$2", f = "ToolCreateFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyToolCartoonHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Value for one run, filled in by create.
    public Object value;
    public final ToolCreateFragment fragment;

    public ApplyToolCartoonHandler(ToolCreateFragment toolCreateFragment, Continuation<? super ApplyToolCartoonHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = toolCreateFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // The value lives in a field, so a separate instance per call keeps runs apart.
        ApplyToolCartoonHandler applyToolCartoonHandler = new ApplyToolCartoonHandler(this.fragment, (Continuation) continuation);
        applyToolCartoonHandler.value = value;
        return (Continuation<Unit>) (Continuation) applyToolCartoonHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Values that are not an AppError fail this cast before the body runs.
        return ((ApplyToolCartoonHandler) (Object) create((AppError) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Unit from invoke passes; a failure result would be rethrown here.
        ResultKt.throwOnFailure(result);
        AppError error = (AppError) this.value;
        ToolCreateFragment toolCreateFragment = this.fragment;
        // A null value is forwarded as a null error.
        toolCreateFragment.updateLoadingState(false, error);
        return Unit.INSTANCE;
    }
}
