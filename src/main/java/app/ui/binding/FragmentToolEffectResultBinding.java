/*
 * Carries the views of this result screen: an after image, back and download controls, a loading
 * overlay, two RecyclerViews and two ConstraintLayout containers. It has no inflate or bind of its
 * own; its public constructor takes views that have already been found.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_tool_effect_result, bound by app.styles.ViewBindingFunction: the art style
 * result with the style categories and their styles below it.
 */
public final class FragmentToolEffectResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAfter;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final ImageView imgDownload;

    /**
     * A nested binding for the included loading layout, so that layout's own views are reached
     * through it rather than through this class.
     */
    @NonNull
    public final LoadingBinding loadingFrame;

    @NonNull
    public final RecyclerView recyclerViewStyle;

    @NonNull
    public final RecyclerView recyclerViewType;

    @NonNull
    public final ConstraintLayout viewResultMain;

    @NonNull
    public final ConstraintLayout viewResultPhoto;

    /**
     * Stores references only, with no check that the views share rootView as an ancestor.
     */
    public FragmentToolEffectResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAfter, @NonNull AppCompatImageButton imgBack,
            @NonNull ImageView imgDownload, @NonNull LoadingBinding loadingFrame,
            @NonNull RecyclerView recyclerViewStyle, @NonNull RecyclerView recyclerViewType,
            @NonNull ConstraintLayout viewResultMain, @NonNull ConstraintLayout viewResultPhoto) {
        this.rootView = rootView;
        this.imgAfter = imgAfter;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.loadingFrame = loadingFrame;
        this.recyclerViewStyle = recyclerViewStyle;
        this.recyclerViewType = recyclerViewType;
        this.viewResultMain = viewResultMain;
        this.viewResultPhoto = viewResultPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
