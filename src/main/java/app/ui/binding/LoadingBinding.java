/*
 * Binds the loading layout from a root that the caller supplies. bind requires imgLoading,
 * tvSubtitle and tvTitle to exist, checked in that order. It stores the image with the
 * ConstraintLayout root, which fills both root and container. HomeBinding, ProfileBinding and
 * VideoEditorBinding each hold one of these as loadingView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding for the loading layout.
 */
public final class LoadingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imgLoading;

    /**
     * The root view, exposed again as a container.
     */
    @NonNull
    public final ConstraintLayout container;

    public LoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imgLoading,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.imgLoading = imgLoading;
        this.container = container;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // Tracks the id of the view checked last, for the error message.
        int id = R.id.imgLoading;
        AppCompatImageView imgLoading = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (imgLoading != null) {
            // The root is cast before the text views are checked, so a root of another type throws
            // ClassCastException even when tvSubtitle or tvTitle is missing.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.tvSubtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = R.id.tvTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new LoadingBinding(container, imgLoading, container);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // The message is built with + instead of concat, but its text is the same; for example, a
        // missing tvTitle is reported by its full resource name.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
