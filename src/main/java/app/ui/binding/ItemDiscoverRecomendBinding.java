/*
 * Holds typed references to the four views of one recommendation item under its ConstraintLayout
 * root. Both inflate methods end in bind, and a caller that already has an inflated root can call
 * bind directly. bind resolves each view by id once, so later access through the public fields
 * needs no lookup.
 */
package app.ui.binding;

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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of R.layout.item_discover_recomend, written as the view binding generator writes it.
 */
public final class ItemDiscoverRecomendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTry;

  @NonNull
  public final RoundedImageView imgTool;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the four
   * views is null.
   */
  private ItemDiscoverRecomendBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnTry, @NonNull RoundedImageView imgTool, @NonNull AppCompatTextView tvDescription, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.imgTool = imgTool;
    this.tvDescription = tvDescription;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params. Attaching
   * is done here with addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ItemDiscoverRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order. The first missing view leaves the labelled block with id
   * still set to it, so the exception names that view: if only tvDescription is absent, the
   * lookups of btnTry and imgTool succeed and the message names tvDescription.
   */
  @NonNull
  public static ItemDiscoverRecomendBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    missingId: {
      id = R.id.btnTry;
      AppCompatTextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.imgTool;
      RoundedImageView imgTool = ViewBindings.findChildViewById(rootView, id);
      if (imgTool == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ItemDiscoverRecomendBinding((ConstraintLayout) rootView, btnTry, imgTool, tvDescription, viewBottom);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
