package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the status icon and text row.
 */
public final class StatusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text;

    public StatusBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
