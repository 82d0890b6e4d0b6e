/*
 * Maps fragment_effect to eight typed children under a ConstraintLayout root: a before/after
 * image, a thumbnail, a video player view, a progress view, and four text views, btnTry among
 * them. The inflate overloads produce the root and pass it to bind, which looks up every id in
 * field order and returns a binding only when all eight are present. The first absent id stops the
 * walk, and bind puts its resource name into the NullPointerException it throws.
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
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView;
import com.lanvirix.photo.enhancer.ui.widget.loading.ProgressView;

/**
 * View binding of R.layout.fragment_effect, written as the view binding generator writes it.
 */
public final class FragmentEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTry;

  @NonNull
  public final BeforeAfterImageView imgBeforeAfter;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTool;

  private FragmentEffectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnTry, @NonNull BeforeAfterImageView imgBeforeAfter, @NonNull AppCompatImageView imgThumbnail, @NonNull StyledPlayerView playerView, @NonNull ProgressView progressView, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTool) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.imgBeforeAfter = imgBeforeAfter;
    this.imgThumbnail = imgThumbnail;
    this.playerView = playerView;
    this.progressView = progressView;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params. The root is attached separately below,
    // so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View rootView) {
    // The id looked up last, for the message when a view is missing.
    int id;
    // Each lookup below sets id first and breaks out on null, so once one lookup fails the later
    // ids are never searched. The order of the lookups therefore decides which missing view is
    // reported.
    missingId: {
      // btnTry is checked first, so a layout missing both btnTry and tvTool reports btnTry.
      id = R.id.btnTry;
      AppCompatTextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.imgBeforeAfter;
      BeforeAfterImageView imgBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeAfter == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The player view is found like any other child; this binding neither creates a player nor
      // attaches one to it.
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTool;
      AppCompatTextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type, and it happens after
      // all eight children were found.
      return new FragmentEffectBinding((ConstraintLayout) rootView, btnTry, imgBeforeAfter, imgThumbnail, playerView, progressView, tvDescription, tvMore, tvTool);
    }
    // Builds the message from the failing id; for example, it ends in id/tvMore when tvMore is the
    // first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
