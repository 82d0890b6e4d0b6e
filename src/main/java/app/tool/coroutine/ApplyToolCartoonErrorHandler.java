/*
 * Suspend lambda for the cartoon tool that hands the AppError it receives to the fragment's
 * updateLoadingState, with false as the first argument. invoke creates a new instance that holds
 * the value and runs its body immediately.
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
 * Ends the loading state with the AppError for the cartoon tool's error path; same body as
 * ApplyToolCartoonHandler.
 */
@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment$applyToolCartoon$1$3", f = "ToolCreateFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyToolCartoonErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; the instance used as the factory leaves it null.
    public Object value;
    public final ToolCreateFragment fragment;

    public ApplyToolCartoonErrorHandler(ToolCreateFragment toolCreateFragment, Continuation<? super ApplyToolCartoonErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = toolCreateFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // Each call gets its own instance, so the stored value belongs to a single run.
        ApplyToolCartoonErrorHandler applyToolCartoonErrorHandler = new ApplyToolCartoonErrorHandler(this.fragment, (Continuation) continuation);
        applyToolCartoonErrorHandler.value = value;
        return (Continuation<Unit>) (Continuation) applyToolCartoonErrorHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be an AppError or null; anything else fails the cast.
        return ((ApplyToolCartoonErrorHandler) (Object) create((AppError) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Throws if the resume result holds a failure; the Unit passed by invoke does not.
        ResultKt.throwOnFailure(result);
        AppError error = (AppError) this.value;
        ToolCreateFragment toolCreateFragment = this.fragment;
        // Passes the error exactly as it was received, null included.
        toolCreateFragment.updateLoadingState(false, error);
        return Unit.INSTANCE;
    }
}
