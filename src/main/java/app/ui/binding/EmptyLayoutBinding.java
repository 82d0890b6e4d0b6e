/*
 * Exposes a bare ConstraintLayout root through the ViewBinding interface, with no child views; the
 * root must come through the constructor because no inflate or bind exists.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
