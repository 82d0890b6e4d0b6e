package app.ui.binding;

import android.view.View;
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
}
