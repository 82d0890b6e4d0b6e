/*
 * Pager callback that passes each scroll-state change to SnapToPageCoroutine. When a selected page
 * is not the last one, it also starts AnimatePageCoroutine. Both run in the fragment's lifecycle
 * scope with its exception handler.
 */
package app.paywall;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

public final class PaywallPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final PaywallFragment fragment;

    /**
     * Total pager item count, used to detect the last page.
     */
    public final int pageCount;

    public PaywallPageChangeCallback(PaywallFragment fragment, int pageCount) {
        this.fragment = fragment;
        this.pageCount = pageCount;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // A coroutine is launched for every state change, and SnapToPageCoroutine itself ignores
        // states other than idle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getExceptionHandler(), CoroutineStart.DEFAULT, new SnapToPageCoroutine(state, fragment, pageCount, null));
    }

    @Override
    public final void onPageSelected(int position) {
        // True for 0 <= position < pageCount - 1. With pageCount 5, positions 0 to 3 animate and 4
        // does not; with pageCount 1, no position qualifies.
        if ((position < 0 || position >= pageCount - 1 ? 0 : 1) != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getExceptionHandler(), CoroutineStart.DEFAULT, new AnimatePageCoroutine(fragment, null));
        }
    }
}
