/*
 * Holds a ViewPager2, a page callback and a RecyclerView, plus fields named for touch tracking:
 * slop, initial position, drag start time, velocity tracker and active pointer id. The constructor
 * sets only the three references; the other fields keep their default values.
 */
package app.pager3;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerTouchHandler {
    public final ViewPager2 pager;

    public final androidx.viewpager2.widget.c_2 pageCallback;

    public final RecyclerView recyclerView;

    public int touchSlop;

    public float initialPosition;

    public long dragStartTime;

    public VelocityTracker velocityTracker;

    public int activePointerId;

    public PagerTouchHandler(
        ViewPager2 viewPager,
        androidx.viewpager2.widget.c_2 callback,
        RecyclerView recycler
    ) {
        pager = viewPager;
        pageCallback = callback;
        recyclerView = recycler;
    }
}
