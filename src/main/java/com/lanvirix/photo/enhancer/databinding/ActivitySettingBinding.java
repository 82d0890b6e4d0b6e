/*
 * Binds the settings layout to one object holding its ad container, imgClose and imgUpgradeToPro
 * images, six text views and the viewPremium container. The inflate overloads create the tree and
 * pass it to bind. bind walks ten ids in the order of the fields and constructs the binding only
 * when all of them are found. Nothing here sets listeners or text; the binding only exposes the
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * View binding of R.layout.activity_setting, written as the view binding generator writes it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgUpgradeToPro;

  @NonNull
  public final AppCompatTextView tvManageSubscription;

  @NonNull
  public final AppCompatTextView tvRateUs;

  @NonNull
  public final AppCompatTextView tvShareTheApp;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvReportIssue;

  @NonNull
  public final FrameLayout viewPremium;

  /**
   * Private and reached only from bind, after all ten lookups returned non-null views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout viewAds, @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgUpgradeToPro, @NonNull AppCompatTextView tvManageSubscription, @NonNull AppCompatTextView tvRateUs, @NonNull AppCompatTextView tvShareTheApp, @NonNull AppCompatTextView tvTermsOfUse, @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvReportIssue, @NonNull FrameLayout viewPremium) {
    this.rootView = rootView;
    this.viewAds = viewAds;
    this.imgClose = imgClose;
    this.imgUpgradeToPro = imgUpgradeToPro;
    this.tvManageSubscription = tvManageSubscription;
    this.tvRateUs = tvRateUs;
    this.tvShareTheApp = tvShareTheApp;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReportIssue = tvReportIssue;
    this.viewPremium = viewPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent there are no parent layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because otherwise the inflater would return the parent
    // instead of this layout's root. The root is attached by addView below when asked, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // viewAds is looked up first, so when it and any later view are both missing, the message
    // names viewAds.
    missingId: {
      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.imgUpgradeToPro;
      AppCompatImageView imgUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgradeToPro == null) {
        break missingId;
      }
      id = R.id.tvManageSubscription;
      AppCompatTextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }
      id = R.id.tvRateUs;
      AppCompatTextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }
      id = R.id.tvShareTheApp;
      AppCompatTextView tvShareTheApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheApp == null) {
        break missingId;
      }
      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }
      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.tvReportIssue;
      AppCompatTextView tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }
      // Last lookup: reaching the return means all ten views were found. For example, a layout
      // without viewPremium gets through nine checks and then throws naming id/viewPremium.
      id = R.id.viewPremium;
      FrameLayout viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySettingBinding((ConstraintLayout) rootView, viewAds, imgClose, imgUpgradeToPro, tvManageSubscription, tvRateUs, tvShareTheApp, tvTermsOfUse, tvPrivacyPolicy, tvReportIssue, viewPremium);
    }
    // getResourceName maps the stored id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
