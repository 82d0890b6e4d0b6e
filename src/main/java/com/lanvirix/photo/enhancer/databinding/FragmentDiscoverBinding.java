/*
 * Binds the discover layout, whose CoordinatorLayout root contains a CircleIndicator3, a tool
 * RecyclerView and a ViewPager2. Both inflate overloads hand the inflated tree to bind. bind
 * resolves the three ids in order and throws on the first missing one, so the binding's fields are
 * never null.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvirix.photo.enhancer.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of R.layout.fragment_discover, written as the view binding generator writes it.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * A CoordinatorLayout rather than a ConstraintLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RecyclerView recyclerViewTool;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull CircleIndicator3 indicator, @NonNull RecyclerView recyclerViewTool, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerViewTool = recyclerViewTool;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root rather than the parent. addView below
    // attaches it when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // Example: if indicator is missing, the block is left at once with id equal to R.id.indicator,
    // and neither recyclerViewTool nor viewPager is looked up.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewTool;
      RecyclerView recyclerViewTool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTool == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, indicator, recyclerViewTool, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
