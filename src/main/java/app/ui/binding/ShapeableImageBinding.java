/*
 * Holds a shapeable image, a button and three plain views under a ConstraintLayout root. They are
 * set only by the constructor, since no inflate or bind is present.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeableImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    /**
     * Arguments come as shapeImage then actionButton, the reverse of the field order. firstView,
     * secondView and thirdView are all View, so passing them in the wrong order compiles but binds
     * the wrong views.
     */
    public ShapeableImageBinding(
        @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView shapeImage,
        @NonNull AppCompatButton actionButton, @NonNull View firstView,
        @NonNull View secondView, @NonNull View thirdView) {
        this.rootView = rootView;
        this.shapeImage = shapeImage;
        this.actionButton = actionButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
