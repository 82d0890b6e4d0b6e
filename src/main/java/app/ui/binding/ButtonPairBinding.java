/*
 * Turns a dialog layout into one object holding two buttons, a close icon and a container. inflate
 * inflates the layout unattached and may add the root to the parent, then hands the root to bind.
 * bind looks up each required child by id in a fixed order and throws on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

public final class ButtonPairBinding implements ViewBinding {

    /**
     * The layout root, cast to FrameLayout in bind.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final ImageView iconImage;

    /**
     * Looked up by the frContainer id, so it is a child of the root rather than the root itself.
     */
    @NonNull
    public final FrameLayout overlayLayout;

    public ButtonPairBinding(
        @NonNull FrameLayout rootView, @NonNull AppCompatButton leftButton,
        @NonNull AppCompatButton rightButton, @NonNull ImageView iconImage,
        @NonNull FrameLayout overlayLayout) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Inflates fragment_detect_face_error_dialog, the dialog shown when no face is found. */
    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout params while still
        // returning the new root for bind. parent must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_detect_face_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so a break leaves the failing id for the
        // message. For example, with btnCancel found and btnSelectPhoto absent, the message names
        // btnSelectPhoto.
        int id = R.id.btnCancel;
        missingId: {
            AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) break missingId;
            id = R.id.btnSelectPhoto;
            AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) break missingId;
            id = R.id.imgClose;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) break missingId;
            id = R.id.frContainer;
            FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) break missingId;
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ButtonPairBinding((FrameLayout) rootView, leftButton, rightButton, iconImage, overlayLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
