/*
 * Binds a color item from a root the caller has already inflated, as no inflate method exists
 * here. bind checks the circle image and two ColorCircleView children in order. It then stores
 * them with the RelativeLayout root, which also fills colorPanel.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.ui.widget.ColorCircleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the color picker layout.
 */
public final class ColorPickerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CircleImageView imgColor;

    @NonNull
    public final ColorCircleView viewColor;

    @NonNull
    public final ColorCircleView viewColorSmall;

    @NonNull
    public final RelativeLayout colorPanel;

    public ColorPickerBinding(
            @NonNull RelativeLayout root,
            @NonNull CircleImageView imgColor,
            @NonNull ColorCircleView viewColor,
            @NonNull ColorCircleView viewColorSmall,
            @NonNull RelativeLayout colorPanel) {
        this.root = root;
        this.imgColor = imgColor;
        this.viewColor = viewColor;
        this.viewColorSmall = viewColorSmall;
        this.colorPanel = colorPanel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The item's root is its colour panel, which carries the selection background. */
    @NonNull
    public static ColorPickerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling to
        // the throw with id still set to that view; a missing viewColorSmall reports
        // R.id.viewColorSmall.
        missingId: {
            id = R.id.imgColor;
            CircleImageView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }
            id = R.id.viewColor;
            ColorCircleView viewColor = ViewBindings.findChildViewById(rootView, id);
            if (viewColor == null) {
                break missingId;
            }
            id = R.id.viewColorSmall;
            ColorCircleView viewColorSmall = ViewBindings.findChildViewById(rootView, id);
            if (viewColorSmall == null) {
                break missingId;
            }
            // Root and colorPanel are the same object; a root of another type throws
            // ClassCastException here.
            RelativeLayout colorPanel = (RelativeLayout) rootView;
            return new ColorPickerBinding(colorPanel, imgColor, viewColor, viewColorSmall, colorPanel);
        }
        // getResourceName expands the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
