/*
 * Binds the confirm-delete sheet's cancel and delete buttons. inflate builds the tree, optionally
 * adds it to a parent and passes its root to bind. bind checks both buttons in order and throws,
 * naming the first one missing. The root ConstraintLayout fills both root and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding for the two-button choice bar layout.
 */
public final class ChoiceBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final ConstraintLayout container;

    public ChoiceBarBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatButton btnDelete,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.container = container;
    }

    @NonNull
    public static ChoiceBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must place the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_bottom_dialog_confirm_delete: the root (viewRoot) holds the cancel button
     * (btnCancel) and the delete button (btnDelete).
     */
    @NonNull
    public static ChoiceBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root parent-made layout params
        // without adding it; addView below adds it only on request, and in that case parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_bottom_dialog_confirm_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceBarBinding bind(@NonNull View rootView) {
        // id tracks the view checked last: if btnCancel is found but btnDelete is not, the message
        // names btnDelete.
        int id = R.id.btnCancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnDelete;
            AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete != null) {
                ConstraintLayout viewRoot = (ConstraintLayout) rootView;
                // viewRoot goes in twice, so root and container are one object and a change made
                // through either field shows in both.
                return new ChoiceBarBinding(viewRoot, btnCancel, btnDelete, viewRoot);
            }
        }
        // The failed id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
