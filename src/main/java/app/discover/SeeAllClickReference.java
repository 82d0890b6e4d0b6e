/*
 * A function reference bound to a DiscoverFragment that wraps a given position in a SeeAllAction
 * and passes it to the fragment's runAction.
 */
package app.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to the fragment's "see all" click handler. */
public final class SeeAllClickReference extends FunctionReferenceImpl implements Function1 {
   public SeeAllClickReference(Object receiver) {
      // The name and its JVM signature, (I)V, describe a target that takes one int and returns
      // nothing.
      super(1, receiver, DiscoverFragment.class, "eventSeeAllClicked", "eventSeeAllClicked(I)V", 0);
   }

   public final Object invoke(Object value) {
      // A value that is not a Number throws ClassCastException here.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int position) {
      DiscoverFragment fragment = (DiscoverFragment)this.receiver;
      fragment.runAction(new SeeAllAction(fragment, position));
   }
}
