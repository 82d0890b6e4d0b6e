/*
 * Holds a tab screen's views: a FrameLayout root, an icon, a Material TabLayout, a
 * NonSwipeAbleViewPager and another FrameLayout. Without inflate or bind, the caller must find
 * each view and pass it to the constructor. getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the tab pager layout.
 */
public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final NonSwipeAbleViewPager pager;

    @NonNull
    public final FrameLayout frame;

    /**
     * root and frame share the FrameLayout type, so their order must be kept by hand.
     */
    public TabPagerBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull TabLayout tabs,
            @NonNull NonSwipeAbleViewPager pager,
            @NonNull FrameLayout frame) {
        this.root = root;
        this.icon = icon;
        this.tabs = tabs;
        this.pager = pager;
        this.frame = frame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
