package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the choice dialog layout.
 */
public final class DialogChoiceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout overlay;

    public DialogChoiceBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatButton leftButton,
            @NonNull AppCompatButton rightButton,
            @NonNull ImageView image,
            @NonNull FrameLayout overlay) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.image = image;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
