/*
 * Holds typed references to the name, price and description texts and the card of one paywall
 * plan, under a FrameLayout root. The inflate methods create the views and pass the root to bind,
 * which resolves the four children by id and stores them in the public fields. The class keeps no
 * state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * View binding of R.layout.item_paywall, written as the view binding generator writes it.
 * viewItem is the view R.id.viewRoot: the plan's card, selected when the plan is.
 */
public final class ItemPaywallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * Private, so instances only come from bind after all four lookups have returned non-null views.
   */
  private ItemPaywallBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvDescription, @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvDescription = tvDescription;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never lets the inflater attach. With
   * attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvName, tvPrice, tvDescription and viewRoot in that order. If tvPrice is absent, id
   * holds R.id.tvPrice at the break, so the message names that view.
   */
  @NonNull
  public static ItemPaywallBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      // The view with this id is a child inside the FrameLayout root, not the root itself, because
      // findChildViewById searches only below the root view.
      id = R.id.viewRoot;
      ConstraintLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout. Any other root type throws a
      // ClassCastException here.
      return new ItemPaywallBinding((FrameLayout) rootView, tvName, tvPrice, tvDescription, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
