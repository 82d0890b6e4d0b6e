/*
 * Holds the home screen's views in final fields. With no inflate or bind method, whoever builds it
 * must find each view and pass it in. The loading overlay is kept as a nested LoadingBinding, so
 * its own views are reached through loadingView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home screen layout.
 */
public final class HomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageButton button;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final LoadingBinding loadingView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView list2;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout layout2;

    public HomeBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull AppCompatImageButton button,
            @NonNull ImageView image2,
            @NonNull LoadingBinding loadingView,
            @NonNull RecyclerView list,
            @NonNull RecyclerView list2,
            @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layout2) {
        this.root = root;
        this.image = image;
        this.button = button;
        this.image2 = image2;
        this.loadingView = loadingView;
        this.list = list;
        this.list2 = list2;
        this.layout = layout;
        this.layout2 = layout2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
