/*
 * Maps activity_library_detail to typed fields: ten required children under a ConstraintLayout
 * root. One of them, loadingFrame, is an included layout exposed through its own LoadingBinding.
 * inflate(inflater) delegates to the three-argument inflate, which inflates without attaching,
 * adds the root to the parent only on request, then calls bind. bind walks the ids in a fixed
 * order and stops at the first one it cannot find, so callers get either a binding whose fields
 * were all found or a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView;

/**
 * View binding of activity_library_detail: one Library item, as a before/after pair, a video or a
 * single image.
 */
public final class ActivityLibraryDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BeforeAfterImageView imgBeforeAfter;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgDownload;

    @NonNull
    public final AppCompatImageView imgMore;

    @NonNull
    public final AppCompatImageView imgResult;

    /**
     * Wraps the included loading layout rather than the raw view, so that layout's own children
     * are reached through this nested binding.
     */
    @NonNull
    public final LoadingBinding loadingFrame;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final FrameLayout viewAds;

    @NonNull
    public final ConstraintLayout viewResult;

    @NonNull
    public final ConstraintLayout viewSingle;

    private ActivityLibraryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BeforeAfterImageView imgBeforeAfter,
            @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDownload,
            @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgResult,
            @NonNull LoadingBinding loadingFrame, @NonNull StyledPlayerView playerView,
            @NonNull FrameLayout viewAds, @NonNull ConstraintLayout viewResult,
            @NonNull ConstraintLayout viewSingle) {
        this.rootView = rootView;
        this.imgBeforeAfter = imgBeforeAfter;
        this.imgClose = imgClose;
        this.imgDownload = imgDownload;
        this.imgMore = imgMore;
        this.imgResult = imgResult;
        this.loadingFrame = loadingFrame;
        this.playerView = playerView;
        this.viewAds = viewAds;
        this.viewResult = viewResult;
        this.viewSingle = viewSingle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLibraryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // params. The addView below then attaches it, which requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_library_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLibraryDetailBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it holds the id whose lookup came back
        // null.
        int id;
        // Leaving this labelled block by break skips the return and falls through to the exception
        // below; running to its end returns normally.
        missingId: {
            id = R.id.imgBeforeAfter;
            BeforeAfterImageView imgBeforeAfter = ViewBindings.findChildViewById(rootView, id);
            if (imgBeforeAfter == null) {
                break missingId;
            }
            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.imgDownload;
            AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }
            id = R.id.imgMore;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }
            id = R.id.imgResult;
            AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
            if (imgResult == null) {
                break missingId;
            }
            id = R.id.loadingFrame;
            // Found as a plain View because it is the root of an included layout. The null check
            // must come before LoadingBinding.bind so that bind is never given null.
            View loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrame == null) {
                break missingId;
            }
            // Bound here, before playerView and the later ids are checked, so if a later id is
            // missing this nested binding is dropped along with the exception.
            LoadingBinding binding_loadingFrame = LoadingBinding.bind(loadingFrame);
            id = R.id.playerView;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.viewAds;
            FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }
            id = R.id.viewResult;
            ConstraintLayout viewResult = ViewBindings.findChildViewById(rootView, id);
            if (viewResult == null) {
                break missingId;
            }
            id = R.id.viewSingle;
            ConstraintLayout viewSingle = ViewBindings.findChildViewById(rootView, id);
            if (viewSingle == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout; none of the lookups
            // above test the root's type.
            return new ActivityLibraryDetailBinding((ConstraintLayout) rootView, imgBeforeAfter, imgClose, imgDownload,
                    imgMore, imgResult, binding_loadingFrame, playerView, viewAds, viewResult, viewSingle);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a missing
        // playerView yields a message ending in id/playerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
