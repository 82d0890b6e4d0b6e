package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an info card row with icon and title.
 */
public final class InfoCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public InfoCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
