/*
 * Inflates or binds item_type_image, a LinearLayout root with the tab's text and a marker view.
 * Both inflate overloads go through bind. bind looks up tvType, then viewSelected, and throws on
 * the first one missing, naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;

/**
 * Binding of item_type_image: one style category tab, underlined when chosen.
 */
public final class ItemTypeImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvType;

    /**
     * Typed as a plain View, so any widget with the viewSelected id satisfies the binding.
     */
    @NonNull
    public final View viewSelected;

    private ItemTypeImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.tvType = tvType;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; when attachToParent is true the view is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_type_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeImageBinding bind(@NonNull View rootView) {
        int id;
        // Recording id before each lookup lets the shared error path report whichever view was not
        // found.
        missingId: {
            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.viewSelected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new ItemTypeImageBinding((LinearLayout) rootView, tvType, viewSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing viewSelected, for example, yields the prefix followed by its
        // package:id/viewSelected name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
