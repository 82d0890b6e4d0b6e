/*
 * Gives typed access to the ConstraintLayout root of activity_main and four of its children. Only
 * inflate creates it: it inflates with no parent and fills each field with a direct findViewById,
 * instead of the per-id checks that the bind methods of the other bindings here perform.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.NonSwipeAbleViewPager;

/**
 * Binding for activity_main: the two tabs' pager, the tab bar with the add button, the banner.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout viewAds;

    @NonNull
    public final NonSwipeAbleViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout viewOptionCenter;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout viewAds,
            @NonNull NonSwipeAbleViewPager viewPager, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout viewOptionCenter) {
        this.rootView = rootView;
        this.viewAds = viewAds;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.viewOptionCenter = viewOptionCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere, so the caller must place getRoot() itself.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // findViewById searches the root and its descendants, and each result is stored as
        // returned, so the layout must contain all four ids.
        return new ActivityMainBinding((ConstraintLayout) root, root.findViewById(R.id.viewAds),
                root.findViewById(R.id.viewPager), root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.viewOptionCenter));
    }
}
