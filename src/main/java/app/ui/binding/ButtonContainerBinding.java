/*
 * Holds direct references to a button and a content layout under a ConstraintLayout root, so
 * callers reach them without looking up ids. It has no inflate or bind, so the caller must pass
 * all three views in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Stores the views exactly as given; nothing checks that the button or contentLayout sits
     * inside rootView.
     */
    public ButtonContainerBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
        @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
