/*
 * Binds the discover effect layout, which holds a back image, an ad container and a ViewPager2,
 * into one object with a field per view. inflate builds the tree and passes it to bind. bind
 * checks the three ids in a fixed order and throws on the first one that is absent, so callers
 * never see a partly filled binding.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvirix.photo.enhancer.R;

/**
 * View binding of R.layout.activity_discover_effect, written as the view binding generator writes it.
 */
public final class ActivityDiscoverEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDiscoverEffectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull FrameLayout viewAds, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.viewAds = viewAds;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes have no parent to build params
    // for, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverEffectBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // With imgBack present and viewAds missing, viewPager is skipped and viewAds is reported.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all three children were found.
      return new ActivityDiscoverEffectBinding((ConstraintLayout) rootView, imgBack, viewAds, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
