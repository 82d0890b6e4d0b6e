/*
 * Wraps a ConstraintLayout root and its button behind the ViewBinding interface; the views arrive
 * only through the constructor, since no inflate or bind is present.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    public ButtonLayoutBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    /**
     * Returns the root, not the button, as the single view ViewBinding exposes.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
