package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

import org.jetbrains.annotations.NotNull;

@fe.e_2(c = "com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment$registerOnPageChangeCallback$1$onPageScrollStateChanged$1", f = "PaywallFragment.kt", l = {}, m = "invokeSuspend")
public final class SnapToPageCoroutine extends fe.i_2 implements Function2 {

    public final int state;

    public final PaywallFragment fragment;

    public final int pageCount;
    public SnapToPageCoroutine(int state, PaywallFragment fragment, int pageCount, de.c_2<? super SnapToPageCoroutine> continuation) {
        super(2, (de.c_2) continuation);
        this.state = state;
        this.fragment = fragment;
        this.pageCount = pageCount;
    }

    @Override
    @NotNull
    public final de.c_2<Unit> create(Object obj, @NotNull de.c_2<?> continuation) {
        return (de.c_2<Unit>) (de.c_2) new SnapToPageCoroutine(state, fragment, pageCount, (de.c_2) continuation);
    }

    // Once the pager is idle on the last or first page, moves it without animation to the second or second-to-last page.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        be.p_2.b(obj);
        if (state == 0) {
            PaywallFragment fragment = this.fragment;
            PaywallFragment.Companion companion = PaywallFragment.Companion;
            int currentItem = fragment.getBinding().viewPager.getCurrentItem();
            // The last page is checked first, so with a single page, index 0 moves to 1.
            if (currentItem == pageCount - 1) {
                // Passing false makes the jump without animation, so it does not show as a scroll.
                this.fragment.getBinding().viewPager.d(1, false);
            } else if (currentItem == 0) {
                this.fragment.getBinding().viewPager.d(pageCount - 2, false);
            }
        }
        return Unit.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SnapToPageCoroutine) (Object) create((ue.a0_2) obj, (de.c_2) obj2)).invokeSuspend(Unit.a);
    }
}
