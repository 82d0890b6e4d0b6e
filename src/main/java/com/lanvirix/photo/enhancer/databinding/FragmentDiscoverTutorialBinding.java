/*
 * Binds the discover tutorial layout: the btnTryNow text view, a BeforeAfterImageView, and
 * description and title texts under a ConstraintLayout root. inflate creates the tree and passes
 * it on to bind, which looks up the four ids in a fixed order. Only when each one is found does it
 * call the private constructor, so no field of a binding is null.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView;

/**
 * View binding of R.layout.fragment_discover_tutorial, written as the view binding generator writes it.
 */
public final class FragmentDiscoverTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTryNow;

  /**
   * A widget from this app's ui.widget package; bind finds it by id like the platform views.
   */
  @NonNull
  public final BeforeAfterImageView imgBeforeAfter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after its four checks.
   */
  private FragmentDiscoverTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnTryNow, @NonNull BeforeAfterImageView imgBeforeAfter, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnTryNow = btnTryNow;
    this.imgBeforeAfter = imgBeforeAfter;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value on this layout's root. The
    // optional attach happens in addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_discover_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverTutorialBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // id is reassigned before each lookup. For example, with imgBeforeAfter missing, id ends as
    // R.id.imgBeforeAfter, and tvDescription and tvTitle are skipped.
    missingId: {
      id = R.id.btnTryNow;
      AppCompatTextView btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.imgBeforeAfter;
      BeforeAfterImageView imgBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeAfter == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDiscoverTutorialBinding((ConstraintLayout) rootView, btnTryNow, imgBeforeAfter, tvDescription, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the id, so the message ends in id/
    // followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
