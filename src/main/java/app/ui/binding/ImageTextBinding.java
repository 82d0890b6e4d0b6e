/*
 * Groups an image, a title text and a divider under a ConstraintLayout root. With no inflate or
 * bind, callers build it through the constructor from views they already hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments come as image, titleText, divider, which differs from the field order. divider is
     * a plain View, so any view type is accepted there.
     */
    public ImageTextBinding(
        @NonNull ConstraintLayout rootView, @NonNull ImageView image,
        @NonNull AppCompatTextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
