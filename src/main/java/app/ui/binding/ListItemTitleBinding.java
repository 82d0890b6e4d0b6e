/*
 * Holds a title row's ConstraintLayout root, its text label and a divider, which may be any View
 * type. With no inflate or bind method, the caller must find these views and pass them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list title row with a divider.
 */
public final class ListItemTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final View divider;

    public ListItemTitleBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView label,
            @NonNull View divider) {
        this.root = root;
        this.label = label;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
