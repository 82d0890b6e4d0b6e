/*
 * Exposes the close image, the delete and edit text views and the root of
 * fragment_bottom_dialog_library_option. Both inflate overloads inflate that layout and pass the
 * result to bind. bind checks three ids and then builds the binding; the root itself needs no
 * lookup.
 */
package com.lanvirix.photo.enhancer.databinding;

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
 * View binding of fragment_bottom_dialog_library_option: the "more" sheet of a Library item.
 */
public final class BottomDialogLibraryOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvEdit;

    /**
     * Same object as rootView. bind fills it from the cast root, not from an id lookup, so it can
     * never be the view reported missing.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    private BottomDialogLibraryOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvEdit, @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogLibraryOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view comes back detached and without parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogLibraryOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done below by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bottom_dialog_library_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogLibraryOptionBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            // The root is used as viewRoot directly; it and rootView receive the same cast
            // reference.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;
            return new BottomDialogLibraryOptionBinding((ConstraintLayout) rootView, imgClose, tvDelete, tvEdit,
                    viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
