/*
 * Binds a FrameLayout root that the caller supplies and keeps four children under new names:
 * viewWatchAd as innerFrame, imgClose as image, frRemoveAd as footerFrame and viewLine as divider.
 * bind checks them in that order and throws, naming the first absent one.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the preview screen layout.
 */
public final class PreviewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout innerFrame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final View divider;

    public PreviewBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout innerFrame,
            @NonNull ImageView image,
            @NonNull FrameLayout footerFrame,
            @NonNull View divider) {
        this.root = root;
        this.innerFrame = innerFrame;
        this.image = image;
        this.footerFrame = footerFrame;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** viewWatchAd and frRemoveAd are the two choices, imgClose the close icon. */
    @NonNull
    public static PreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks from this labelled block to the throw, with id still on that
        // view; if viewWatchAd is absent, nothing after it is looked up.
        missingId: {
            id = R.id.viewWatchAd;
            FrameLayout viewWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (viewWatchAd == null) {
                break missingId;
            }
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.frRemoveAd;
            FrameLayout frRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (frRemoveAd == null) {
                break missingId;
            }
            // viewLine is fetched as a plain View, so a view of any type with this id passes.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here.
            return new PreviewBinding((FrameLayout) rootView, viewWatchAd, imgClose, frRemoveAd, viewLine);
        }
        // The int id is expanded to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
