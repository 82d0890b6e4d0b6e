/*
 * Coroutine body run with an AppError. invoke builds a fresh instance through create, stores the
 * error in outcome and runs invokeSuspend straight away. The body only calls getMessage on the
 * error and returns Unit.
 */
package selectphoto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.model.AppError;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity$requestListPhotoDemos$2",
   f = "SelectPhotoActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadPhotoDemosErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create before invokeSuspend; it must be an AppError or the cast there fails.
   public Object outcome;

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the resumed result is a failure; invoke passes Unit, so this path continues.
      ResultKt.throwOnFailure(result);
      ((AppError) this.outcome).getMessage();
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      LoadPhotoDemosErrorCoroutine coroutine = new LoadPhotoDemosErrorCoroutine((Continuation) completion);
      coroutine.outcome = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast to AppError throws ClassCastException for a value of any other type, before a
      // coroutine instance exists.
      return ((LoadPhotoDemosErrorCoroutine) (Object) this.create((AppError) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public LoadPhotoDemosErrorCoroutine(Continuation<? super LoadPhotoDemosErrorCoroutine> completion) {
      super(2, (Continuation) completion);
   }
}
