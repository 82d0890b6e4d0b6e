/*
 * Binds a dialog from a FrameLayout root that the caller supplies. bind checks four children in a
 * fixed order and stores them under new names, imgClose as image and frContainer as overlay. It
 * fails on the first absent child. Unlike bindings that reuse the root as a container, overlay
 * here is a separate child found by id.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the choice dialog layout.
 */
public final class DialogChoiceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout overlay;

    public DialogChoiceBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatButton leftButton,
            @NonNull AppCompatButton rightButton,
            @NonNull ImageView image,
            @NonNull FrameLayout overlay) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.image = image;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** btnCancel and btnSelectPhoto are the left and right buttons, imgClose the close icon. */
    @NonNull
    public static DialogChoiceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks from this labelled block to the throw, with id naming that view;
        // for example, if only frContainer is absent, the message names it after three successful
        // lookups.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSelectPhoto;
            AppCompatButton btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPhoto == null) {
                break missingId;
            }
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.frContainer;
            FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
            if (frContainer == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here, after all four
            // lookups succeed.
            return new DialogChoiceBinding((FrameLayout) rootView, btnCancel, btnSelectPhoto, imgClose, frContainer);
        }
        // The int id is expanded to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
