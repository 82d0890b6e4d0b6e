/*
 * Two-argument Kotlin suspend lambda whose only work is to surface a failed result. Invoke builds
 * a fresh instance bound to the given continuation and runs invokeSuspend on it with Unit, which
 * returns Unit.
 */
package app.injection;

import app.model.AppError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity$eventDeleteClicked$2",
   f = "LibraryDetailActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EventDeleteClickedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Arity 2 matches Function2; the completion is the continuation handed back to the coroutine
   // machinery.
   public EventDeleteClickedSuspendLambda(Continuation completion) {
      super(2, completion);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object receiver, @NotNull Continuation<?> completion) {
      // The receiver is ignored here, so each call yields a new instance that differs only in its
      // continuation.
      return (Continuation)(new EventDeleteClickedSuspendLambda(completion));
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // The receiver is cast to AppError but not otherwise used, so a receiver of another type
      // fails here.
      AppError state = (AppError) receiver;
      return ((EventDeleteClickedSuspendLambda)(Object)this.create(receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows the exception if a Kotlin Result failure is passed in; the Unit passed by invoke
      // goes straight through.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
