package app.pager2;

import android.graphics.Rect;
import android.view.View;

import n0.d0_2;
import n0.t;
import n0.t0_2;

public final class InsetsDispatcher implements t {

    public final PagerView pager;

    public final Rect insetsRect;

    public InsetsDispatcher(PagerView pager) {
        this.pager = pager;
        this.insetsRect = new Rect();
    }

    @Override
    public final t0_2 a(View view, t0_2 insets) {
        t0_2 applied = d0_2.l(view, insets);
        if (applied.i()) {
            return applied;
        }
        Rect rect = this.insetsRect;
        rect.left = applied.e();
        rect.top = applied.g();
        rect.right = applied.f();
        rect.bottom = applied.d();
        int childCount = this.pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Keep the smallest insets left over by any child.
            t0_2 childInsets = d0_2.c(this.pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.e(), rect.left);
            rect.top = Math.min(childInsets.g(), rect.top);
            rect.right = Math.min(childInsets.f(), rect.right);
            rect.bottom = Math.min(childInsets.d(), rect.bottom);
        }
        // Example: the pager applies left 48; children leave 0 and 48, so left 0 is reported as
        // left over.
        return applied.j(rect.left, rect.top, rect.right, rect.bottom);
    }
}
