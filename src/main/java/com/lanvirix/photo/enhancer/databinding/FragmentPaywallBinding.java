/*
 * Binds the views of the paywall layout into one object: either inflate overload creates the
 * layout and hands its root to bind, which looks up each required child by id and passes them all
 * to the private constructor. The returned object gives the views as public fields and the root
 * through getRoot(). All ten references, counting the root, are fixed once bind succeeds. A layout
 * lacking any of the nine children fails with an exception before any binding exists.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.loading.ProgressView;

/**
 * View binding of R.layout.fragment_paywall, written as the view binding generator writes it.
 * topSpace is the view R.id.viewFakeTop: the spacer under the system bars.
 */
public final class FragmentPaywallBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(); it is typed as ConstraintLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView recyclerViewPaywall;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final View topSpace;

  /**
   * loadingView and progressView are two separate ProgressView instances, each found under its own
   * id.
   */
  @NonNull
  public final ProgressView loadingView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout viewBilling;

  /**
   * Private, so bind is the only way in, and bind has already null-checked each argument.
   */
  private FragmentPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull RecyclerView recyclerViewPaywall, @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView btnContinue, @NonNull View topSpace, @NonNull ProgressView loadingView, @NonNull AppCompatTextView tvTitle, @NonNull ProgressView progressView, @NonNull LinearLayout viewBilling) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.recyclerViewPaywall = recyclerViewPaywall;
    this.imgClose = imgClose;
    this.btnContinue = btnContinue;
    this.topSpace = topSpace;
    this.loadingView = loadingView;
    this.tvTitle = tvTitle;
    this.progressView = progressView;
    this.viewBilling = viewBilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params, and the root is then
    // added by hand. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order. For example, with tvTitle absent, the six earlier lookups pass and the message
    // names id/tvTitle.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.recyclerViewPaywall;
      RecyclerView recyclerViewPaywall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaywall == null) {
        break missingId;
      }
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.viewFakeTop;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }
      id = R.id.loadingView;
      ProgressView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.viewBilling;
      LinearLayout viewBilling = ViewBindings.findChildViewById(rootView, id);
      if (viewBilling == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPaywallBinding((ConstraintLayout) rootView, viewPager, recyclerViewPaywall, imgClose, btnContinue, topSpace, loadingView, tvTitle, progressView, viewBilling);
    }
    // getResourceName gives the full name, such as <package>:id/btnContinue, which is put into the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
