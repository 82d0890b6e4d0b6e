/*
 * A suspend lambda that takes an AppError and completes with Unit without reading it. invoke makes
 * a new instance through create with the caller's completion and runs its body straight away; the
 * body only rethrows a failed result passed to it.
 */
package app.discover;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.model.AppError;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspend lambda for the tool categories response; the response itself is ignored. */
@DebugMetadata(
   f = "DiscoverFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.lanvirix.photo.enhancer.ui.discover.DiscoverFragment$requestToolCategories$2"
)
public final class RequestToolCategoriesCoroutine extends SuspendLambda implements Function2<AppError, Continuation<? super Unit>, Object> {

   public RequestToolCategoriesCoroutine(Continuation completion) {
      // Arity 2 covers the AppError and the trailing continuation.
      super(2, completion);
   }

   public final Object invokeSuspend(@NotNull Object result) {
      // The resume result is checked only for failure; its value is never used.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   @NotNull
   public final Continuation create(Object value, @NotNull Continuation completion) {
      Function2 lambda = new RequestToolCategoriesCoroutine(completion);
      return (Continuation)lambda;
   }

   public final Object invoke(@NotNull AppError response, Continuation<? super Unit> completion) {
      return ((RequestToolCategoriesCoroutine)this.create(response, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
