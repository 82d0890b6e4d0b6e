/*
 * Binds a layout whose root view is itself the photo. No child lookups are made: bind casts the
 * root and uses it for both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of item_photo_demo: a sample photo, the item's only view (id photo).
 */
public final class ItemPhotoDemoBinding implements ViewBinding {

    /**
     * Public, unlike in the other bindings, and it is the same object as photo.
     */
    @NonNull
    public final RoundedImageView rootView;

    @NonNull
    public final RoundedImageView photo;

    public ItemPhotoDemoBinding(@NonNull RoundedImageView rootView, @NonNull RoundedImageView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @NonNull
    @Override
    public RoundedImageView getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate form here. Callers pass the parent, and attachToParent set to true
     * requires that parent to be non-null.
     */
    @NonNull
    public static ItemPhotoDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoDemoBinding bind(@NonNull View rootView) {
        // Explicit null check, so a null root fails with a message naming rootView before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws a ClassCastException if the root is not a RoundedImageView. Both fields
        // then refer to this one view.
        RoundedImageView photo = (RoundedImageView) rootView;
        return new ItemPhotoDemoBinding(photo, photo);
    }
}
