/*
 * Holds typed references to a rounded photo and a selection overlay inside a FrameLayout root. The
 * inflate methods inflate the layout and hand the root to bind, which finds both children and
 * returns the binding. A caller that already has the item view can call bind on it directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of item_photo_background: one background photo of the photo sheet and its selection frame.
 */
public final class ItemPhotoBackgroundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView imgPhoto;

    @NonNull
    public final View viewSelected;

    /**
     * Private, so both child references are non-null by the time bind constructs an instance.
     */
    private ItemPhotoBackgroundBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView imgPhoto,
            @NonNull View viewSelected) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching is done with addView, so
     * attachToParent set to true requires a non-null parent.
     */
    @NonNull
    public static ItemPhotoBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoBackgroundBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so a failed lookup leaves it naming the view that is
        // missing.
        int id;
        missingId: {
            id = R.id.imgPhoto;
            RoundedImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }
            id = R.id.viewSelected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }
            // Both children were found, so the only remaining failure is a root that is not a
            // FrameLayout, which throws a ClassCastException here.
            return new ItemPhotoBackgroundBinding((FrameLayout) rootView, imgPhoto, viewSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
