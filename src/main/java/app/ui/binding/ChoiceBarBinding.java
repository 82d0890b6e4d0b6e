package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the two-button choice bar layout.
 */
public final class ChoiceBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatButton button2;

    @NonNull
    public final ConstraintLayout container;

    public ChoiceBarBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton button,
            @NonNull AppCompatButton button2,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.button = button;
        this.button2 = button2;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
