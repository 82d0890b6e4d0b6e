/*
 * Holds an options layout, a rounded image, a title text, a divider and a content layout under a
 * ConstraintLayout root. No inflate or bind exists, so callers must construct it from views
 * already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order (optionsLayout, roundedImage, titleText, divider, contentLayout) differs from
     * the field order. rootView and contentLayout share a type, so swapping them still compiles.
     */
    public ImageTextItemBinding(
        @NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat optionsLayout,
        @NonNull RoundedImageView roundedImage, @NonNull TextView titleText,
        @NonNull View divider, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.optionsLayout = optionsLayout;
        this.roundedImage = roundedImage;
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
