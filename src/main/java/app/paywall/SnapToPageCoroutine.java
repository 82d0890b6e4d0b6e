/*
 * Carries one scroll-state change from PaywallPageChangeCallback, together with the fragment and
 * the page count captured at that moment. On resume it reads the current item through the
 * fragment's binding and may reposition the pager. The body has no suspension points, so it
 * finishes in a single resume. invoke makes a fresh copy through create and runs it at once.
 */
package app.paywall;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.viewpager2.widget.ViewPager2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment$registerOnPageChangeCallback$1$onPageScrollStateChanged$1", f = "PaywallFragment.kt", l = {}, m = "invokeSuspend")
public final class SnapToPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int state;

    public final PaywallFragment fragment;

    // Pager item count as it was when the callback fired.
    public final int pageCount;
    public SnapToPageCoroutine(int state, PaywallFragment fragment, int pageCount, Continuation<? super SnapToPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.fragment = fragment;
        this.pageCount = pageCount;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object scope, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SnapToPageCoroutine(state, fragment, pageCount, (Continuation) continuation);
    }

    // Once the pager is idle on the last or first page, moves it without animation to the second or second-to-last page.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // Only the idle state acts. Dragging and settling return at once, so the jump never
        // interrupts a swipe.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            PaywallFragment fragment = this.fragment;
            int currentItem = fragment.getBinding().viewPager.getCurrentItem();
            // With pageCount 5, idle on 4 moves to 1 and idle on 0 moves to 3, while pages 1 to 3
            // stay put.
            if (currentItem == pageCount - 1) {
                this.fragment.getBinding().viewPager.setCurrentItem(1, false);
            } else if (currentItem == 0) {
                // With pageCount 2, both branches target the page already shown.
                this.fragment.getBinding().viewPager.setCurrentItem(pageCount - 2, false);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SnapToPageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
