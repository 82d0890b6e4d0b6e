/*
 * Binds fragment_tool_create: inflate builds the tree, adds it to parent only on request and
 * passes the root to bind. bind checks five children in a fixed order, btnAction, imgAction,
 * imgCrop, imgPhoto and tvTitle, and stores them with the ConstraintLayout root. The first absent
 * child is named in a NullPointerException. No single-argument inflate exists, so callers must
 * pass a parent argument, which may be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a tool card row.
 */
public final class ToolCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final AppCompatImageButton imgAction;

    @NonNull
    public final AppCompatImageButton imgCrop;

    @NonNull
    public final RoundedImageView imgPhoto;

    @NonNull
    public final TextView tvTitle;

    public ToolCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnAction,
            @NonNull AppCompatImageButton imgAction,
            @NonNull AppCompatImageButton imgCrop,
            @NonNull RoundedImageView imgPhoto,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btnAction = btnAction;
        this.imgAction = imgAction;
        this.imgCrop = imgCrop;
        this.imgPhoto = imgPhoto;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_tool_create, the screen that submits a photo to a tool.
     */
    @NonNull
    public static ToolCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true then calls addView, so in
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_tool_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolCardBinding bind(@NonNull View rootView) {
        // id is set before the labelled block and moved before each later lookup, so whenever a
        // break happens it names the view being checked.
        int id = R.id.btnAction;
        missingId: {
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) break missingId;
            id = R.id.imgAction;
            AppCompatImageButton imgAction = ViewBindings.findChildViewById(rootView, id);
            if (imgAction == null) break missingId;
            id = R.id.imgCrop;
            AppCompatImageButton imgCrop = ViewBindings.findChildViewById(rootView, id);
            if (imgCrop == null) break missingId;
            id = R.id.imgPhoto;
            RoundedImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            // For example, if imgPhoto is absent, the break leaves id at R.id.imgPhoto and tvTitle
            // is never looked up.
            if (imgPhoto == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            // The cast throws ClassCastException when the root is not a ConstraintLayout, after
            // all five lookups succeed.
            return new ToolCardBinding((ConstraintLayout) rootView, btnAction, imgAction, imgCrop, imgPhoto, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
