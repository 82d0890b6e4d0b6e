/*
 * Binds fragment_dialog_waiting_result, a layout whose ConstraintLayout root holds btnGotIt. bind
 * requires that button and exposes the root twice: as rootView through getRoot, and as the public
 * viewRoot field.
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
 * View binding of fragment_dialog_waiting_result: the notice shown for a Library item still being
 * processed.
 */
public final class FragmentDialogWaitingResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGotIt;

    /**
     * The same object as rootView, offered as a public field so callers can use the root without
     * going through getRoot.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    private FragmentDialogWaitingResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnGotIt, @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogWaitingResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogWaitingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation still takes layout params from a given parent. With attachToParent
        // true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_dialog_waiting_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogWaitingResultBinding bind(@NonNull View rootView) {
        int id = R.id.btnGotIt;
        AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
        if (btnGotIt != null) {
            // viewRoot is the root itself, while ViewBindings.findChildViewById searches only the
            // root's children, so the root is taken by cast rather than by lookup.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;
            return new FragmentDialogWaitingResultBinding((ConstraintLayout) rootView, btnGotIt, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
