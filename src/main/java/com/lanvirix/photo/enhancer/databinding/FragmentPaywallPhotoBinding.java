/*
 * Binds the paywall photo page layout: inflate creates the layout, and bind checks for its one
 * child view and wraps it together with the FrameLayout root.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView;

/**
 * View binding of R.layout.fragment_paywall_photo, written as the view binding generator writes it.
 */
public final class FragmentPaywallPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BeforeAfterImageView imgBeforeAfter;

  private FragmentPaywallPhotoBinding(@NonNull FrameLayout rootView, @NonNull BeforeAfterImageView imgBeforeAfter) {
    this.rootView = rootView;
    this.imgBeforeAfter = imgBeforeAfter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_paywall_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallPhotoBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // With a single lookup, a failure here always names id/imgBeforeAfter.
    missingId: {
      id = R.id.imgBeforeAfter;
      BeforeAfterImageView imgBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeAfter == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPaywallPhotoBinding((FrameLayout) rootView, imgBeforeAfter);
    }
    // Reached only through the break; the message carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
