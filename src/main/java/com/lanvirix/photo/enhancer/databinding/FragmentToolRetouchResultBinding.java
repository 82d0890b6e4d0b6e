/*
 * Binds the retouch result layout: inflate creates the layout and passes its root to bind. bind
 * finds each required child in a fixed order, wraps the included loading layout as a
 * LoadingBinding, and calls the private constructor. Two pairs of fields each refer to one object:
 * viewResult is the root itself, and circleView is the same CustomDrawView as drawView, so state
 * set through one name is seen through the other. Binding stops with an exception at the first id
 * the layout lacks.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingBinding;
import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.CustomDrawView;

/**
 * Binding of fragment_tool_retouch_result, the retouch and magic eraser screen. imgContainer is the
 * area between the bars (viewMain); imgFrame is the frame sized to the photo (viewResultPhoto) with
 * the brush (drawView, also circleView to the stroke handler) over the images. btnSubmit (btnAction)
 * stays hidden: each stroke is sent by itself.
 */
public final class FragmentToolRetouchResultBinding implements ViewBinding {
    /**
     * Same object as viewResult, set from the one root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by id but taken from the cast root, so it names the whole layout rather than any
     * R.id.viewResult child.
     */
    @NonNull
    public final ConstraintLayout viewResult;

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
    public final FrameLayout imgContainer;

    @NonNull
    public final FrameLayout imgFrame;

    @NonNull
    public final AppCompatImageView imgBefore;

    @NonNull
    public final AppCompatImageView imgAfter;

    /**
     * drawView and circleView are one instance; only R.id.drawView is looked up.
     */
    @NonNull
    public final CustomDrawView drawView;

    @NonNull
    public final CustomDrawView circleView;

    @NonNull
    public final AppCompatImageView imgFlip;

    @NonNull
    public final AppCompatSeekBar seekBarTool;

    /**
     * Found under R.id.btnAction, so a missing button is reported by that id, not by this field
     * name.
     */
    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Private; every argument is checked for null in bind, which passes the root as both rootView
     * and viewResult and the draw view as both drawView and circleView.
     */
    private FragmentToolRetouchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout viewResult,
            @NonNull LoadingBinding loadingFrame,
            @NonNull AppCompatImageView imgBack,
            @NonNull AppCompatImageView imgDownload,
            @NonNull AppCompatImageView imgUndo,
            @NonNull AppCompatImageView imgRedo,
            @NonNull FrameLayout imgContainer,
            @NonNull FrameLayout imgFrame,
            @NonNull AppCompatImageView imgBefore,
            @NonNull AppCompatImageView imgAfter,
            @NonNull CustomDrawView drawView,
            @NonNull CustomDrawView circleView,
            @NonNull AppCompatImageView imgFlip,
            @NonNull AppCompatSeekBar seekBarTool,
            @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.viewResult = viewResult;
        this.loadingFrame = loadingFrame;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.imgUndo = imgUndo;
        this.imgRedo = imgRedo;
        this.imgContainer = imgContainer;
        this.imgFrame = imgFrame;
        this.imgBefore = imgBefore;
        this.imgAfter = imgAfter;
        this.drawView = drawView;
        this.circleView = circleView;
        this.imgFlip = imgFlip;
        this.seekBarTool = seekBarTool;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as viewResult.
        return rootView;
    }

    @NonNull
    public static FragmentToolRetouchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolRetouchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.fragment_tool_retouch_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolRetouchResultBinding bind(@NonNull View rootView) {
        // Tracks the latest id tried, which the code after the labeled block turns into the error
        // message.
        int id;
        missingId: {
            // The cast comes before any lookup, so a non-ConstraintLayout root fails with
            // ClassCastException before any ids are checked.
            ConstraintLayout viewResult = (ConstraintLayout) rootView;
            id = R.id.loadingFrame;
            View loadingFrameView = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrameView == null) {
                break missingId;
            }
            // Reached only once the included view exists, so LoadingBinding.bind is never given
            // null.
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
            // imgContainer and imgFrame take ids that differ from their field names, and errors
            // use the ids, for example id/viewMain.
            id = R.id.viewMain;
            FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }
            id = R.id.viewResultPhoto;
            FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
            if (imgFrame == null) {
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
            id = R.id.drawView;
            CustomDrawView drawView = ViewBindings.findChildViewById(rootView, id);
            if (drawView == null) {
                break missingId;
            }
            // Reuses the found view rather than looking it up again, which is why no separate id
            // is checked for circleView.
            CustomDrawView circleView = drawView;
            id = R.id.imgFlip;
            AppCompatImageView imgFlip = ViewBindings.findChildViewById(rootView, id);
            if (imgFlip == null) {
                break missingId;
            }
            id = R.id.seekBarTool;
            AppCompatSeekBar seekBarTool = ViewBindings.findChildViewById(rootView, id);
            if (seekBarTool == null) {
                break missingId;
            }
            // Checked last, so a layout missing both imgFlip and btnAction reports id/imgFlip.
            id = R.id.btnAction;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            return new FragmentToolRetouchResultBinding((ConstraintLayout) rootView, viewResult, loadingFrame, imgBack, imgDownload, imgUndo, imgRedo, imgContainer, imgFrame, imgBefore, imgAfter, drawView, circleView, imgFlip, seekBarTool, btnSubmit);
        }
        // Only the break paths arrive here; for example, without seekBarTool the message is
        // "Missing required view with ID: <package>:id/seekBarTool".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
