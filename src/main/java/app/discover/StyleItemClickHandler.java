/*
 * A lambda created per style holder that takes an inner item index and forwards it to the
 * adapter's onInnerItemClick. The holder's binding adapter position goes first and the inner index
 * second.
 */
package app.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/** Passes the holder's section index and the given index to the adapter's callback. */
public final class StyleItemClickHandler extends Lambda implements Function1 {
   public final DiscoverToolAdapter.StyleHolder holder;
   public final DiscoverToolAdapter adapter;

   public StyleItemClickHandler(DiscoverToolAdapter adapter, DiscoverToolAdapter.StyleHolder holder) {
      super(1);
      this.adapter = adapter;
      this.holder = holder;
   }

   public final Object invoke(Object value) {
      // The boxed index is unboxed; a value that is not a Number throws ClassCastException.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int itemIndex) {
      // The callback is read at click time, so a callback replaced after binding is the one that
      // gets called.
      Function2 callback = this.adapter.getOnInnerItemClick();
      // The position is taken at click time and may be NO_POSITION (-1) if the holder is no longer
      // bound.
      callback.invoke(this.holder.getBindingAdapterPosition(), itemIndex);
   }
}
