package app.injection;

import continuation.Continuation;

import coroutines.CoroutineDebugMeta;
import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import result.ResultHolder;

import state.ViewState;

@CoroutineDebugMeta(
   c = "com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity$eventDeleteClicked$2",
   f = "LibraryDetailActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EventDeleteClickedSuspendLambda extends SuspendLambda implements Function2 {
   // Arity 2 matches Function2: the receiver state plus the continuation.
   public EventDeleteClickedSuspendLambda(Continuation<? super EventDeleteClickedSuspendLambda> completion) {
      super(2, completion);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object receiver, @NotNull Continuation<?> completion) {
      // Each invocation gets a fresh instance, so no state is kept between runs.
      return (Continuation)(new EventDeleteClickedSuspendLambda(completion));
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // The receiver is cast to ViewState but not otherwise used, so a receiver of another type
      // fails here.
      ViewState state = (ViewState) receiver;
      return ((EventDeleteClickedSuspendLambda)this.create(receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows a failed resume result; otherwise it completes at once with Unit and does no
      // other work.
      ResultHolder.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
