/*
 * Inflates and binds a Library cell layout. Both inflate forms end in bind: the one-argument form
 * passes a null parent and does not attach, and the three-argument form inflates unattached and
 * may add the root to the parent. bind finds the play icon, the processing mark and the image by
 * id in that order. It throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgProcessing;

    /**
     * Filled from the view with id imgTool.
     */
    @NonNull
    public final RoundedImageView roundedImage;

    /**
     * bind sets this to the root itself, so it and rootView refer to one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * imgPlay and imgProcessing have the same type. Passing them in swapped order still compiles
     * but binds the wrong views.
     */
    public ImagePairBinding(
        @NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
        @NonNull ImageView imgProcessing, @NonNull RoundedImageView roundedImage,
        @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.imgProcessing = imgProcessing;
        this.roundedImage = roundedImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_library_tool, a Library cell: the result or source image (imgTool), the play
     * icon of a video (imgPlay) and the processing mark (imgProcessing). The root is the cell's
     * content layout.
     */
    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Using parent with false gives the root the parent's layout params; adding it afterwards
        // keeps bind working on the new root. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_library_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePairBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, with imgPlay found and imgProcessing
        // missing, the break leaves id at R.id.imgProcessing and the message names it.
        int id;
        missingId: {
            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }
            id = R.id.imgProcessing;
            ImageView imgProcessing = ViewBindings.findChildViewById(rootView, id);
            if (imgProcessing == null) {
                break missingId;
            }
            id = R.id.imgTool;
            RoundedImageView imgTool = ViewBindings.findChildViewById(rootView, id);
            if (imgTool == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            return new ImagePairBinding((ConstraintLayout) rootView, imgPlay, imgProcessing, imgTool, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
