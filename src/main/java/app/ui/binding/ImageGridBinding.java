/*
 * Binds a bottom sheet with a close icon and a photo grid from a root that the caller has
 * inflated. bind checks imgClose then recyclerViewPhoto and stores them as image and list. The
 * ConstraintLayout root is used for both root and container.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an image and a grid.
 */
public final class ImageGridBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout container;

    public ImageGridBinding(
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

    /** The sheet's root is the tap-outside area (viewRoot); its close icon and photo grid. */
    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Any failed lookup breaks to the throw with id naming that view; if imgClose is
            // present but recyclerViewPhoto is not, the message names recyclerViewPhoto.
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.recyclerViewPhoto;
            RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhoto == null) {
                break missingId;
            }
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;
            // root and container are one object; a root of another type throws ClassCastException
            // here.
            return new ImageGridBinding(viewRoot, imgClose, recyclerViewPhoto, viewRoot);
        }
        // The int id becomes its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
