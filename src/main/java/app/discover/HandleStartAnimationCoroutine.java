/*
 * A suspend lambda that calls play on the holder's player when getPlayer returns one and then
 * finishes at once with Unit. invoke never reuses this instance: it builds a new one through
 * create, bound to the same holder and the given completion, and runs its body immediately. The
 * CoroutineScope argument is never read.
 */
package app.discover;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Starts the holder's animation player, if it has one. */
@DebugMetadata(
   f = "DiscoverToolAdapter.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.lanvirix.photo.enhancer.ui.discover.DiscoverToolAdapter$ToolItemViewHolder$handleStartAnimation$1"
)
public final class HandleStartAnimationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ToolAdapter.ToolViewHolder holder;

   public HandleStartAnimationCoroutine(ToolAdapter.ToolViewHolder holder, Continuation completion) {
      // Arity 2 matches the two Function2 parameters, the scope and the continuation.
      super(2, completion);
      this.holder = holder;
   }

   public final Object invokeSuspend(@NotNull Object result) {
      // A failed resume result is rethrown here, before the player is touched.
      ResultKt.throwOnFailure(result);
      SimpleExoPlayer player = this.holder.getPlayer();
      // With no player nothing starts, and the lambda still returns Unit.
      if (player != null) {
         player.play();
      }

      return Unit.INSTANCE;
   }

   @NotNull
   public final Continuation create(Object value, @NotNull Continuation completion) {
      // The value argument is ignored; only the holder and completion carry over.
      Function2 lambda = new HandleStartAnimationCoroutine(this.holder, completion);
      return (Continuation)lambda;
   }

   public final Object invoke(@NotNull CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((HandleStartAnimationCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
