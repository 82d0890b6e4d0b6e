/*
 * Inflates an image info item and binds its selection mark, type image, name text, selection
 * background, blur view and frame. The three-argument inflate calls the two-argument one first,
 * then optionally attaches the root. The two-argument inflate inflates without attaching and looks
 * up seven children by id in order. It throws a NullPointerException naming the first missing one.
 * groupBlur and imgCrown must be present for binding to succeed.
 */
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

public final class ItemImageInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout imageFrame;

    /**
     * viewBgSelected and blurView are plain Views found without a cast, so any view type with
     * those ids is accepted.
     */
    @NonNull
    public final View viewBgSelected;

    @NonNull
    public final AppCompatImageView imgSelected;

    @NonNull
    public final View blurView;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Found by the id imgType.
     */
    @NonNull
    public final RoundedImageView typeImage;

    /**
     * Argument order is imgSelected, typeImage, tvName, viewBgSelected, blurView,
     * imageFrame. This does not follow the field order.
     */
    public ItemImageInfoBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgSelected,
        @NonNull RoundedImageView typeImage, @NonNull AppCompatTextView tvName,
        @NonNull View viewBgSelected, @NonNull View blurView,
        @NonNull ConstraintLayout imageFrame) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.typeImage = typeImage;
        this.tvName = tvName;
        this.viewBgSelected = viewBgSelected;
        this.blurView = blurView;
        this.imageFrame = imageFrame;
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
        // Delegating first means an incomplete layout throws before anything is added to parent.
        // parent must be non-null when attachToParent is true.
        ItemImageInfoBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemImageInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params and may be null; the root comes back unattached.
        var rootView = inflater.inflate(R.layout.item_image_info, parent, false);
        // id follows the lookup in progress. For example, if imgCrown is missing after groupBlur
        // is found, the break leaves id at R.id.imgCrown, and its resource name goes into the
        // message.
        var id = R.id.groupBlur;
        // Left early with the id of the first required view that is missing.
        missingId: {
            // Group is a ConstraintLayout helper. A missing groupBlur fails binding before any
            // view this binding keeps is looked up.
            var groupBlur = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupBlur == null) {
                break missingId;
            }

            // Like groupBlur, it is needed only for the presence check.
            id = R.id.imgCrown;
            var imgCrown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            var imgSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.imgType;
            var typeImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            var tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewBgSelected;
            var viewBgSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewBgSelected == null) {
                break missingId;
            }

            id = R.id.viewBlur;
            var blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // rootView is passed twice, so imageFrame and rootView are the same view. Either
            // cast fails if the layout root is not a ConstraintLayout.
            return new ItemImageInfoBinding((ConstraintLayout) rootView, imgSelected, typeImage,
                tvName, viewBgSelected, blurView, (ConstraintLayout) rootView);
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
