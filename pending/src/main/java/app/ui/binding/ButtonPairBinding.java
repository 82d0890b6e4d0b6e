package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import ui.AppViewBinding;

/**
 * Holds a frame with left and right buttons, an icon and an overlay frame.
 */
public final class ButtonPairBinding implements AppViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * Fields are assigned straight from the arguments. Nothing checks whether overlayLayout and
     * rootView are distinct.
     */
    public ButtonPairBinding(
        @NonNull FrameLayout rootView, @NonNull AppCompatButton leftButton,
        @NonNull AppCompatButton rightButton, @NonNull ImageView iconImage,
        @NonNull FrameLayout overlayLayout) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
