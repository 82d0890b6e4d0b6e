/*
 * Holds the video editor's views in final fields, which are filled only through the constructor.
 * They include a ConstraintLayout root, buttons and images, an ExoPlayer StyledPlayerView, a
 * SeekBar, an episode RecyclerView and two more ConstraintLayouts. No inflate or bind exists, so
 * the caller finds each view and passes it in. The loading overlay arrives as a nested
 * LoadingBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding describing the video editor layout.
 */
public final class VideoEditorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final AppCompatImageView image3;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final AppCompatImageView image4;

    /**
     * This field holds a LoadingBinding rather than a view, so the overlay's imgLoading and root
     * are reached through it.
     */
    @NonNull
    public final LoadingBinding loadingView;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ConstraintLayout controls;

    @NonNull
    public final ConstraintLayout bottomBar;

    public VideoEditorBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton button,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatImageButton closeButton,
            @NonNull AppCompatImageView image2,
            @NonNull AppCompatImageView image3,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull AppCompatImageView image4,
            @NonNull LoadingBinding loadingView,
            @NonNull RecyclerView episodeList,
            @NonNull SeekBar progress,
            @NonNull StyledPlayerView playerView,
            @NonNull ConstraintLayout controls,
            @NonNull ConstraintLayout bottomBar) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.closeButton = closeButton;
        this.image2 = image2;
        this.image3 = image3;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.image4 = image4;
        this.loadingView = loadingView;
        this.episodeList = episodeList;
        this.progress = progress;
        this.playerView = playerView;
        this.controls = controls;
        this.bottomBar = bottomBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
