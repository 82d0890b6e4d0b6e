/*
 * Gives typed handles to the back image, tool list, title text and ad container of the discover
 * detail layout. Both inflate overloads end in bind, and bind can also be called on a tree that is
 * already inflated. It resolves all four ids before it constructs anything, so a binding exists
 * only when every view was found.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * View binding of R.layout.activity_discover_detail, written as the view binding generator writes it.
 */
public final class ActivityDiscoverDetailBinding implements ViewBinding {
  /**
   * Kept as the layout's root type so getRoot can hand back a ConstraintLayout; bind gets it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewTool;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Private, so bind, which calls it only after every lookup has succeeded, is the one way to get
   * an instance.
   */
  private ActivityDiscoverDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recyclerViewTool, @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerViewTool = recyclerViewTool;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching happens by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewTool;
      RecyclerView recyclerViewTool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      return new ActivityDiscoverDetailBinding((ConstraintLayout) rootView, imgBack, recyclerViewTool, tvTitle, viewAds);
    }
    // Example: with tvTitle absent, id still holds R.id.tvTitle, viewAds is never looked up, and
    // the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
