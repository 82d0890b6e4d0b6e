package app.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/** Passes the holder's section index and the given index to the adapter's callback. */
public final class CategoryClickHandler extends Lambda implements Function1 {
   public final DiscoverToolAdapter.StyleHolder $this_with;
   public final DiscoverToolAdapter this$0;

   public CategoryClickHandler(DiscoverToolAdapter adapter, DiscoverToolAdapter.StyleHolder holder) {
      super(1);
      this.this$0 = adapter;
      this.$this_with = holder;
   }

   /**
    * Boxed entry point. A non-Number argument throws ClassCastException, and null throws
    * NullPointerException.
    */
   public final Object invoke(Object value) {
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int itemIndex) {
      // Both the callback and the section index are read on every click, so later changes to
      // either take effect.
      Function2 callback = this.this$0.getOnInnerScrolled();
      callback.invoke(this.$this_with.getBindingAdapterPosition(), itemIndex);
   }
}
