package app.pager2;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Window-insets listener for a ViewPager. It applies the insets to the pager, gives each child the
 * same insets, and returns them reduced to the smallest amount any child left unconsumed on each
 * side.
 */
public final class InsetsDispatcher implements OnApplyWindowInsetsListener {

    public final ViewPager pager;

    /**
     * Reused across calls; every call overwrites all four sides before reading them.
     */
    public final Rect insetsRect;

    public InsetsDispatcher(ViewPager pager) {
        this.pager = pager;
        this.insetsRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The pager applies the insets to itself first; if that consumes them, the children are
        // never visited.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = this.insetsRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = this.pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Keep the smallest insets left over by any child.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
