/*
 * Binds the crop tool item's icon and label. inflate takes an explicit parent argument (possibly
 * null) and an attach flag, builds item_crop_tool and passes its root to bind. bind checks imgTool
 * then tvTool and stores them as icon and text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding for the crop tool icon and text row.
 */
public final class CropToolBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text;

    public CropToolBinding(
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

    /** item_crop_tool: the ratio's icon (imgTool) and name (tvTool). */
    @NonNull
    public static CropToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; adding happens below when attachToParent is
        // true, and in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.item_crop_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropToolBinding bind(@NonNull View rootView) {
        // If imgTool is missing, id still holds R.id.imgTool and the message names it; id moves to
        // R.id.tvTool only after imgTool is found.
        int id = R.id.imgTool;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.tvTool;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new CropToolBinding((ConstraintLayout) rootView, icon, text);
            }
        }
        // getResourceName turns the int id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
