package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an image and a list.
 */
public final class ImageListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout container;

    public ImageListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull RecyclerView list,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.image = image;
        this.list = list;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
