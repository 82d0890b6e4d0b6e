/*
 * Binds fragment_crop, whose FrameLayout root holds one RecyclerView. inflate inflates the layout,
 * attaches it on request and hands the root to bind, which returns a binding or throws if
 * recyclerViewTool is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding of fragment_crop: one page of the crop screen, the row of its tools (recyclerViewTool).
 */
public final class FragmentCropBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerViewTool;

    public FragmentCropBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerViewTool) {
        this.root = root;
        this.recyclerViewTool = recyclerViewTool;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is added by hand below;
        // otherwise parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropBinding bind(@NonNull View rootView) {
        // With a single required view no labelled block is needed: success returns early, and
        // otherwise the exception names this id.
        int id = R.id.recyclerViewTool;
        RecyclerView recyclerViewTool = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewTool != null) {
            // The root must be a FrameLayout, since bind fails with a ClassCastException on any
            // other root type.
            return new FragmentCropBinding((FrameLayout) rootView, recyclerViewTool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
