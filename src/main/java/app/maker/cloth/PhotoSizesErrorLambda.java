/*
 * Each call through invoke builds a fresh instance with create, which stores the argument in
 * value. It then runs invokeSuspend on that instance at once, with Unit as the resume result, so
 * each error gets its own instance.
 */
package app.maker.cloth;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model.AppError;

import org.jetbrains.annotations.NotNull;

/**
 * A coroutine body that takes an AppError. It rethrows a failed resume result and otherwise
 * completes with Unit.
 */
@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogFragment$requestDataPhotoSizes$2", f = "PhotoSizeDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class PhotoSizesErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend reads it back as an AppError.
    public Object value;

    public PhotoSizesErrorLambda(Continuation<? super PhotoSizesErrorLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        PhotoSizesErrorLambda function = new PhotoSizesErrorLambda((Continuation) continuation);
        function.value = value;
        return (Continuation) function;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // The first argument must be an AppError or null, or the cast throws ClassCastException.
        return ((PhotoSizesErrorLambda) (Object) create((AppError) error, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        // Objects.toString accepts a null value and returns the text "null" rather than throwing.
        Objects.toString((AppError) value);
        return Unit.INSTANCE;
    }
}
