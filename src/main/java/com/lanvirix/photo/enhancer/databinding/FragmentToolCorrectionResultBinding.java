/*
 * Binds the correction result layout into one object: inflate creates the layout and passes the
 * root to bind. bind finds each required child in a fixed order, wraps the included loading layout
 * in its own LoadingBinding, and calls the private constructor. Two pairs of fields are the same
 * object rather than separate views: viewResultMain is the root itself, and actionButton is
 * btnAnimer, so changes made through either name show in both. The layout must contain every
 * looked-up id, and the first one absent stops binding with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lanvirix.photo.enhancer.R;

/**
 * Binding of fragment_tool_correction_result, the result screen of the enhancer, colorizer, blur,
 * cartoon and animer tools. imageContainer is the area between the bars (viewResult); imageFrame is
 * the frame sized to the photo (viewResultPhoto). actionButton is the animate button (btnAnimer)
 * under the name the animer handlers use.
 */
public final class FragmentToolCorrectionResultBinding implements ViewBinding {
    /**
     * Same object as viewResultMain; both come from the single root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root to ConstraintLayout and stores it here.
     */
    @NonNull
    public final ConstraintLayout viewResultMain;

    /**
     * A nested binding over the included view found under R.id.loadingFrame, not a plain view.
     */
    @NonNull
    public final LoadingBinding loadingFrame;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgDownload;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatImageView imgBeforeBlur;

    @NonNull
    public final AppCompatImageView imgBefore;

    @NonNull
    public final AppCompatImageView imgAfter;

    /**
     * videoAfter, playerView and imgThumbnail are held next to imgAfter as separate views, each
     * with its own id.
     */
    @NonNull
    public final FrameLayout videoAfter;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final AppCompatImageView imgThumbnail;

    @NonNull
    public final AppCompatImageView imgFlip;

    @NonNull
    public final AppCompatSeekBar seekBarTool;

    @NonNull
    public final RecyclerView recyclerViewToolAnimer;

    @NonNull
    public final AppCompatButton btnAnimer;

    /**
     * Alias of btnAnimer, so a listener or visibility set through one applies to the other.
     */
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Private; bind supplies every argument after checking it for null, passing the root twice, as
     * rootView and as viewResultMain.
     */
    private FragmentToolCorrectionResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout viewResultMain,
            @NonNull LoadingBinding loadingFrame,
            @NonNull AppCompatImageView imgBack,
            @NonNull AppCompatImageView imgDownload,
            @NonNull FrameLayout imageContainer,
            @NonNull FrameLayout imageFrame,
            @NonNull AppCompatImageView imgBeforeBlur,
            @NonNull AppCompatImageView imgBefore,
            @NonNull AppCompatImageView imgAfter,
            @NonNull FrameLayout videoAfter,
            @NonNull StyledPlayerView playerView,
            @NonNull AppCompatImageView imgThumbnail,
            @NonNull AppCompatImageView imgFlip,
            @NonNull AppCompatSeekBar seekBarTool,
            @NonNull RecyclerView recyclerViewToolAnimer,
            @NonNull AppCompatButton btnAnimer,
            @NonNull AppCompatButton actionButton) {
        this.rootView = rootView;
        this.viewResultMain = viewResultMain;
        this.loadingFrame = loadingFrame;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.imageContainer = imageContainer;
        this.imageFrame = imageFrame;
        this.imgBeforeBlur = imgBeforeBlur;
        this.imgBefore = imgBefore;
        this.imgAfter = imgAfter;
        this.videoAfter = videoAfter;
        this.playerView = playerView;
        this.imgThumbnail = imgThumbnail;
        this.imgFlip = imgFlip;
        this.seekBarTool = seekBarTool;
        this.recyclerViewToolAnimer = recyclerViewToolAnimer;
        this.btnAnimer = btnAnimer;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolCorrectionResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so no container layout params apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolCorrectionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent throws on addView; otherwise the root stays
        // detached and bind works on it alone.
        View root = inflater.inflate(R.layout.fragment_tool_correction_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolCorrectionResultBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so the code after the labeled block can report which
        // view was missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of a missing-id message.
            ConstraintLayout viewResultMain = (ConstraintLayout) rootView;
            // loadingFrame is looked up before imgBack, so if both are absent the message names
            // id/loadingFrame.
            id = R.id.loadingFrame;
            View loadingFrameView = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrameView == null) {
                break missingId;
            }
            // Reached only after the included view is found, so LoadingBinding.bind never receives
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
            // Field names differ from ids here: a missing container is reported as id/viewResult,
            // not as imageContainer.
            id = R.id.viewResult;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }
            // Likewise, this frame is reported as id/viewResultPhoto when absent.
            id = R.id.viewResultPhoto;
            FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }
            id = R.id.imgBeforeBlur;
            AppCompatImageView imgBeforeBlur = ViewBindings.findChildViewById(rootView, id);
            if (imgBeforeBlur == null) {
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
            id = R.id.videoAfter;
            FrameLayout videoAfter = ViewBindings.findChildViewById(rootView, id);
            if (videoAfter == null) {
                break missingId;
            }
            id = R.id.playerView;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.imgThumbnail;
            AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }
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
            id = R.id.recyclerViewToolAnimer;
            RecyclerView recyclerViewToolAnimer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewToolAnimer == null) {
                break missingId;
            }
            id = R.id.btnAnimer;
            AppCompatButton btnAnimer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnimer == null) {
                break missingId;
            }
            // No second lookup: the button found under btnAnimer is reused for actionButton.
            AppCompatButton actionButton = btnAnimer;
            return new FragmentToolCorrectionResultBinding((ConstraintLayout) rootView, viewResultMain, loadingFrame, imgBack, imgDownload, imageContainer, imageFrame, imgBeforeBlur, imgBefore, imgAfter, videoAfter, playerView, imgThumbnail, imgFlip, seekBarTool, recyclerViewToolAnimer, btnAnimer, actionButton);
        }
        // Only the break paths reach here; for example, a layout without seekBarTool gives
        // "Missing required view with ID: <package>:id/seekBarTool".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
