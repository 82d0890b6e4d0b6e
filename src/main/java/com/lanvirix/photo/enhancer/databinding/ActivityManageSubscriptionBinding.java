/*
 * Binds the subscription management layout: a back image, btnCancel and btnPremium text views, an
 * ad container, a LinearLayout panel, and tvPlan and tvNoSubs texts. The inflate overloads build
 * the tree and funnel into bind. bind resolves all seven ids in a fixed order and only then
 * constructs the binding, so every field a caller reads is non-null. A root that lacks any of the
 * seven views makes bind throw instead of returning.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * View binding of R.layout.activity_manage_subscription, written as the view binding generator writes it.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPremium;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * A LinearLayout rather than a text view; like every field, it is found by id anywhere under the
   * root.
   */
  @NonNull
  public final LinearLayout viewSubscription;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvNoSubs;

  /**
   * Private; only bind calls it, with the cast root and seven views that all passed their null
   * checks.
   */
  private ActivityManageSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnPremium, @NonNull FrameLayout viewAds, @NonNull LinearLayout viewSubscription, @NonNull AppCompatTextView tvPlan, @NonNull AppCompatTextView tvNoSubs) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.btnCancel = btnCancel;
    this.btnPremium = btnPremium;
    this.viewAds = viewAds;
    this.viewSubscription = viewSubscription;
    this.tvPlan = tvPlan;
    this.tvNoSubs = tvNoSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout's own root rather than
    // the parent. bind needs that root, and it is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // The first null lookup ends the block, so only one missing view is ever named. A layout
    // lacking both btnCancel and tvPlan reports btnCancel, since btnCancel is checked second.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnPremium;
      AppCompatTextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }
      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }
      id = R.id.viewSubscription;
      LinearLayout viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }
      id = R.id.tvPlan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }
      id = R.id.tvNoSubs;
      AppCompatTextView tvNoSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubs == null) {
        break missingId;
      }
      return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView, imgBack, btnCancel, btnPremium, viewAds, viewSubscription, tvPlan, tvNoSubs);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
