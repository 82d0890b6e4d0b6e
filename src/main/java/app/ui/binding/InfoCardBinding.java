/*
 * Binds a tool row's icon and title. inflate builds item_tool_select, attaches it to parent only
 * on request and passes the root to bind. bind checks imgTool then tvTitle and throws, naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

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

    /** item_tool_select: the tool's icon (imgTool) and name (tvTitle). */
    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.item_tool_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        // id holds the last id tried: a missing tvTitle yields a message naming R.id.tvTitle, not
        // imgTool.
        int id = R.id.imgTool;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The cast throws ClassCastException when the root is not a ConstraintLayout.
                return new InfoCardBinding((ConstraintLayout) rootView, icon, title);
            }
        }
        // getResourceName turns the int id into its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
