package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanvirix.photo.enhancer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.item_image_info, an image row with a name, a type image, a selection
 * mark and a blur overlay.
 */
public final class ItemImageInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View selectedBackground;

    @NonNull
    public final AppCompatImageView selectedImage;

    @NonNull
    public final View blurView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final RoundedImageView typeImage;

    /**
     * The same views again under the names of their ids: imgSelected is selectedImage,
     * viewBgSelected is selectedBackground, tvName is nameText, and imageFrame, the frame of a row,
     * is containerLayout.
     */
    @NonNull
    public final AppCompatImageView imgSelected;

    @NonNull
    public final View viewBgSelected;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final ConstraintLayout imageFrame;

    /**
     * Argument order is selectedImage, typeImage, nameText, selectedBackground, blurView,
     * containerLayout. This does not follow the field order.
     */
    public ItemImageInfoBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView selectedImage,
        @NonNull RoundedImageView typeImage, @NonNull AppCompatTextView nameText,
        @NonNull View selectedBackground, @NonNull View blurView,
        @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.selectedImage = selectedImage;
        this.typeImage = typeImage;
        this.nameText = nameText;
        this.selectedBackground = selectedBackground;
        this.blurView = blurView;
        this.containerLayout = containerLayout;
        this.imgSelected = selectedImage;
        this.viewBgSelected = selectedBackground;
        this.tvName = nameText;
        this.imageFrame = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * As inflate(inflater, parent), adding the root to the parent when attachToParent is set.
     */
    @NonNull
    public static ItemImageInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        ItemImageInfoBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    /**
     * The root is not attached to the parent. Throws NullPointerException naming the first
     * required id that is missing.
     */
    @NonNull
    public static ItemImageInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        var rootView = inflater.inflate(R.layout.item_image_info, parent, false);
        // id is set before each lookup, so the error names the view that failed.
        var id = R.id.groupBlur;
        // Left early with the id of the first required view that is missing.
        missingId: {
            // groupBlur and imgCrown are required, so inflate throws without them. Neither is kept
            // in the binding.
            var groupBlur = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupBlur == null) {
                break missingId;
            }

            id = R.id.imgCrown;
            var imgCrown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            var selectedImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.imgType;
            var typeImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            var nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // These two lookups have no cast, so any View type satisfies them.
            id = R.id.viewBgSelected;
            var selectedBackground = ViewBindings.findChildViewById(rootView, id);
            if (selectedBackground == null) {
                break missingId;
            }

            id = R.id.viewBlur;
            var blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // rootView is passed twice, so containerLayout and rootView are the same view. Either
            // cast fails if the layout root is not a ConstraintLayout.
            return new ItemImageInfoBinding((ConstraintLayout) rootView, selectedImage, typeImage,
                nameText, selectedBackground, blurView, (ConstraintLayout) rootView);
        }
        // Runs only after a break, when id is the missing one.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
