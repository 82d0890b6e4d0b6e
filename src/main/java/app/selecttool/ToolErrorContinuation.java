package app.selecttool;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * The onError step of the select-tool screen's tools request: the error is dropped, so the list
 * stays as it was (empty on the first load). Connection failures still reach the view model
 * through reportErrors.
 */
@DebugMetadata(
   c = "com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity$setupViews$2",
   f = "SelectToolActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ToolErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public ToolErrorContinuation(Continuation<? super ToolErrorContinuation> completion) {
      // Arity 2: the error and the continuation.
      super(2, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // invoke passes Unit as the result, so throwOnFailure never throws and the error argument is
      // never read.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Every call makes a new instance, and the value argument is dropped.
      return (Continuation<Unit>) (Continuation) new ToolErrorContinuation((Continuation) completion);
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      // Runs the new instance at once; it completes without suspending.
      return ((ToolErrorContinuation) (Object) this.create(error, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
