/*
 * Turns the inflated fragment_tool_result hierarchy into sixteen public typed fields plus the
 * private root: a nested LoadingBinding, top-bar and edit-bar controls, and the stacked images of
 * the result. The inflate overloads inflate the layout, attach it only when asked and pass the
 * root to bind. bind takes the root itself as viewResultMain, then checks fifteen child ids in a
 * fixed order. It stops at the first missing id and throws a NullPointerException carrying that
 * id's resource name.
 */
package app.ui.binding;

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
 * Binding of fragment_tool_result, the cutout result screen. imageContainer is the area between the
 * top bar and the edit bar (viewResult); imageView is the frame sized to the photo (viewResultPhoto)
 * that holds the background, the original and the cutout.
 */
public final class FragmentToolResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind sets it from the root rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout viewResultMain;

    /**
     * Nested binding of the included loading layout; callers reach the loading views through it.
     */
    @NonNull
    public final LoadingBinding loadingFrame;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgDownload;

    @NonNull
    public final AppCompatImageView imgUndo;

    @NonNull
    public final AppCompatImageView imgRedo;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final FrameLayout imageView;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final AppCompatImageView imgBefore;

    @NonNull
    public final AppCompatImageView imgAfter;

    @NonNull
    public final AppCompatImageView imgFlip;

    @NonNull
    public final LinearLayout viewEditColor;

    @NonNull
    public final LinearLayout viewEditPhoto;

    @NonNull
    public final LinearLayout viewEditAI;

    @NonNull
    public final AppCompatTextView tvAIDiffusion;

    /**
     * Private, so instances come only from bind, which passes only views it has found.
     */
    private FragmentToolResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout viewResultMain,
            @NonNull LoadingBinding loadingFrame,
            @NonNull AppCompatImageView imgBack,
            @NonNull AppCompatImageView imgDownload,
            @NonNull AppCompatImageView imgUndo,
            @NonNull AppCompatImageView imgRedo,
            @NonNull FrameLayout imageContainer,
            @NonNull FrameLayout imageView,
            @NonNull AppCompatImageView imgBackground,
            @NonNull AppCompatImageView imgBefore,
            @NonNull AppCompatImageView imgAfter,
            @NonNull AppCompatImageView imgFlip,
            @NonNull LinearLayout viewEditColor,
            @NonNull LinearLayout viewEditPhoto,
            @NonNull LinearLayout viewEditAI,
            @NonNull AppCompatTextView tvAIDiffusion) {
        this.rootView = rootView;
        this.viewResultMain = viewResultMain;
        this.loadingFrame = loadingFrame;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.imgUndo = imgUndo;
        this.imgRedo = imgRedo;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.imgBackground = imgBackground;
        this.imgBefore = imgBefore;
        this.imgAfter = imgAfter;
        this.imgFlip = imgFlip;
        this.viewEditColor = viewEditColor;
        this.viewEditPhoto = viewEditPhoto;
        this.viewEditAI = viewEditAI;
        this.tvAIDiffusion = tvAIDiffusion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout params to the root. attachToParent true requires
        // parent to be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_tool_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolResultBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. Any break leaves the block with id naming the missing view
        // and falls through to the throw.
        missingId: {
            // The root is cast rather than looked up, because ViewBindings.findChildViewById
            // searches only below the root. A root that is not a ConstraintLayout fails here,
            // before any child is checked.
            ConstraintLayout viewResultMain = (ConstraintLayout) rootView;
            id = R.id.loadingFrame;
            // Found as a plain View because it is an included layout. The null check comes before
            // LoadingBinding.bind so that bind never receives null.
            View loadingFrameView = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrameView == null) {
                break missingId;
            }
            // This nested binding is created before the remaining fourteen ids are checked, so it
            // is dropped if any of them is absent.
            LoadingBinding loadingFrame = LoadingBinding.bind(loadingFrameView);
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgDownload;
            AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }
            id = R.id.imgUndo;
            AppCompatImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
            if (imgUndo == null) {
                break missingId;
            }
            id = R.id.imgRedo;
            AppCompatImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
            if (imgRedo == null) {
                break missingId;
            }
            id = R.id.viewResult;
            // Looked up by R.id.viewResult, so the error message for this field names viewResult,
            // not imageContainer.
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }
            id = R.id.viewResultPhoto;
            // Likewise, the id here is viewResultPhoto, so a missing frame is reported under that
            // name.
            FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imgBackground;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }
            id = R.id.imgBefore;
            AppCompatImageView imgBefore = ViewBindings.findChildViewById(rootView, id);
            if (imgBefore == null) {
                break missingId;
            }
            id = R.id.imgAfter;
            AppCompatImageView imgAfter = ViewBindings.findChildViewById(rootView, id);
            if (imgAfter == null) {
                break missingId;
            }
            id = R.id.imgFlip;
            AppCompatImageView imgFlip = ViewBindings.findChildViewById(rootView, id);
            if (imgFlip == null) {
                break missingId;
            }
            // The three edit bars are checked in this order, so with all three absent the message
            // names viewEditColor.
            id = R.id.viewEditColor;
            LinearLayout viewEditColor = ViewBindings.findChildViewById(rootView, id);
            if (viewEditColor == null) {
                break missingId;
            }
            id = R.id.viewEditPhoto;
            LinearLayout viewEditPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewEditPhoto == null) {
                break missingId;
            }
            id = R.id.viewEditAI;
            LinearLayout viewEditAI = ViewBindings.findChildViewById(rootView, id);
            if (viewEditAI == null) {
                break missingId;
            }
            id = R.id.tvAIDiffusion;
            AppCompatTextView tvAIDiffusion = ViewBindings.findChildViewById(rootView, id);
            if (tvAIDiffusion == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter list; rootView and
            // viewResultMain receive the same root.
            return new FragmentToolResultBinding((ConstraintLayout) rootView, viewResultMain, loadingFrame, imgBack, imgDownload, imgUndo, imgRedo, imageContainer, imageView, imgBackground, imgBefore, imgAfter, imgFlip, viewEditColor, viewEditPhoto, viewEditAI, tvAIDiffusion);
        }
        // Maps the numeric id to its resource name. For example, a layout that has every earlier
        // view but lacks tvAIDiffusion yields a message ending in id/tvAIDiffusion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
