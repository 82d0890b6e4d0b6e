/*
 * Exposes the close image and the remove-limits text of fragment_dialog_limit, plus the
 * ConstraintLayout root. Both inflate overloads end in bind, which checks btnClose and then
 * btnRemoveLimits and builds the binding only when both are found. Otherwise bind throws a
 * NullPointerException whose message carries the full resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * View binding of R.layout.fragment_dialog_limit, written as the view binding generator writes it.
 */
public final class FragmentDialogLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnRemoveLimits;

  private FragmentDialogLimitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnRemoveLimits) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRemoveLimits = btnRemoveLimits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only supplies layout params. Attachment happens
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLimitBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // A break from this block jumps to the error path with id still set to the lookup that failed.
    // For example, if only btnRemoveLimits is missing, id is R.id.btnRemoveLimits when the message
    // is built.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnRemoveLimits;
      AppCompatTextView btnRemoveLimits = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLimits == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDialogLimitBinding((ConstraintLayout) rootView, btnClose, btnRemoveLimits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
