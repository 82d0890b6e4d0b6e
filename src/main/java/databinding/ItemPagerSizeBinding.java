/*
 * Inflates or binds item_pager_size and keeps typed references to its three child views and its
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind fails fast on the first id
 * it cannot find, checking imgChecked, then tvTitle, then viewLine, and names that id in the
 * exception.
 */
package databinding;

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
 * Binding of item_pager_size: one print layout of the popup, checked when chosen.
 */
public final class ItemPagerSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgChecked;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    private ItemPagerSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChecked, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgChecked = imgChecked;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPagerSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPagerSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with the parent only for its layout params and is then added by
        // hand. If attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_pager_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPagerSizeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the missing view for
        // the error message.
        missingId: {
            id = R.id.imgChecked;
            ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
            if (imgChecked == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The cast needs the layout's top view to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ItemPagerSizeBinding((ConstraintLayout) rootView, imgChecked, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing tvTitle, the message is the fixed prefix followed by that id's resource
        // name in package:id/tvTitle form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
