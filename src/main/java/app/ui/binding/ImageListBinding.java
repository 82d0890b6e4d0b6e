/*
 * Binds fragment_bottom_dialog_background_color: inflate builds the tree, optionally attaches it
 * and passes the root to bind. bind checks imgClose then recyclerViewColor and stores them as
 * image and list. The ConstraintLayout root fills both root and container, as in ImageGridBinding,
 * which differs only in the list's id.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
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

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent for the root's layout params;
        // the addView below attaches the root only when asked, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_bottom_dialog_background_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The sheet's root is the tap-outside area (viewRoot); its close icon and swatch list. */
    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so the throw names the view that failed, for
            // example R.id.recyclerViewColor when only the list is absent.
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.recyclerViewColor;
            RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewColor == null) {
                break missingId;
            }
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;
            // root and container are the same object; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new ImageListBinding(viewRoot, imgClose, recyclerViewColor, viewRoot);
        }
        // The int id is expanded to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
