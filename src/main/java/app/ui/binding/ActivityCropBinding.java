/*
 * Holds typed references to the views of activity_crop: a ConstraintLayout root, the cropper, two
 * buttons, the tab row and a pager. inflate inflates the layout unattached, adds it to the parent
 * if asked, and hands the root to bind. bind looks up each required child by id in a fixed order.
 * It returns a binding only when all five are found; otherwise it throws, naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvirix.photo.enhancer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binding of activity_crop: the cropper, the Crop/Rotate tabs and their pages, close and done.
 */
public final class ActivityCropBinding implements ViewBinding {

    /**
     * The inflated root view itself, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final AppCompatImageButton imgDone;

    @NonNull
    public final TabLayout tabTool;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Expects views that bind has already found; it only stores them.
     */
    public ActivityCropBinding(@NonNull ConstraintLayout root, @NonNull CropImageView cropImageView,
            @NonNull AppCompatImageButton imgClose, @NonNull AppCompatImageButton imgDone,
            @NonNull TabLayout tabTool, @NonNull ViewPager viewPager) {
        this.root = root;
        this.cropImageView = cropImageView;
        this.imgClose = imgClose;
        this.imgDone = imgDone;
        this.tabTool = tabTool;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found.
        int id = R.id.cropImageView;
        CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
        if (cropImageView != null) {
            id = R.id.imgClose;
            AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose != null) {
                id = R.id.imgDone;
                AppCompatImageButton imgDone = ViewBindings.findChildViewById(rootView, id);
                if (imgDone != null) {
                    id = R.id.tabTool;
                    TabLayout tabTool = ViewBindings.findChildViewById(rootView, id);
                    if (tabTool != null) {
                        id = R.id.viewPager;
                        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // Casts the root to ConstraintLayout; a root of any other type would
                            // fail here with ClassCastException.
                            return new ActivityCropBinding((ConstraintLayout) rootView, cropImageView, imgClose,
                                    imgDone, tabTool, viewPager);
                        }
                    }
                }
            }
        }
        // Example: cropImageView and imgClose are found but imgDone is not, so id is still
        // R.id.imgDone and the message gives that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
