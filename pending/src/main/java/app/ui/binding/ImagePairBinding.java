package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import ui.AppViewBinding;

/**
 * Holds two image views, a rounded image and a content layout.
 */
public final class ImagePairBinding implements AppViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * firstImage and secondImage have the same type. Passing them in swapped order still compiles
     * but binds the wrong views.
     */
    public ImagePairBinding(
        @NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
        @NonNull ImageView secondImage, @NonNull RoundedImageView roundedImage,
        @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.roundedImage = roundedImage;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
