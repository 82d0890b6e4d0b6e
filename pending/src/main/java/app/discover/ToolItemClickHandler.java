package app.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.LambdaBase;

/** Passes the holder's section index and the given index to the adapter's callback. */
public final class ToolItemClickHandler extends LambdaBase implements Function1 {
   public final DiscoverAdapter.CategoryHolder $item;
   public final DiscoverAdapter this$0;

   public ToolItemClickHandler(DiscoverAdapter adapter, DiscoverAdapter.CategoryHolder item) {
      super(1);
      this.this$0 = adapter;
      this.$item = item;
   }

   /**
    * Boxed entry point. A non-Number argument throws ClassCastException, and null throws
    * NullPointerException.
    */
   public final Object invoke(Object value) {
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int toolIndex) {
      // Both the callback and the section index are read on every click, so later changes to
      // either take effect.
      Function2 callback = this.this$0.onInnerScrolled;
      callback.invoke(this.$item.getSectionIndex(), toolIndex);
   }
}
