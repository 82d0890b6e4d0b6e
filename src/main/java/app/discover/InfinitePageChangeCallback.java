package app.discover;

import androidx.viewpager2.widget.ViewPager2;

/**
 * When scrolling stops on the first or last page, jumps to the matching inner page so that
 * paging appears endless.
 */
public final class InfinitePageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final int pageCount;
   public final DiscoverFragment fragment;

   public InfinitePageChangeCallback(DiscoverFragment fragment, int pageCount) {
      this.fragment = fragment;
      this.pageCount = pageCount;
   }

   public final void onPageSelected(int position) {
      boolean inRange;
      // The filler pages at 0 and at the end fail this check; the jump on idle selects their real page.
      if (position > 0 && position < this.pageCount - 1) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         // Indicator positions trail pager positions by one, so pager page 1 is indicator 0.
         int indicatorPosition = position - 1;
         fragment.getBinding().indicator.animatePageSelected(indicatorPosition);
         DiscoverFragment.updateBeforeAfterImage(this.fragment);
      }

   }

   public final void onPageScrollStateChanged(int state) {
      // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the jump waits until scrolling stops.
      if (state == ViewPager2.SCROLL_STATE_IDLE) {
         // Idle can be reported from inside a fake drag's start or end, where the pager may not
         // jump: the jump runs once that call is over, and is left to the drag's own end while a
         // fake drag is still on.
         this.fragment.getBinding().viewPager.post(() -> {
            if (this.fragment.getBinding().viewPager.isFakeDragging()) return;
            int currentItem = this.fragment.getBinding().viewPager.getCurrentItem();
            if (currentItem == this.pageCount - 1) {
               // The jump is not animated, so it is not visible. With 5 pages, idling on 4 jumps to 1
               // and idling on 0 jumps to 3.
               this.fragment.getBinding().viewPager.setCurrentItem(1, false);
            } else if (currentItem == 0) {
               this.fragment.getBinding().viewPager.setCurrentItem(this.pageCount - 2, false);
            }
         });
      }

   }
}
