/*
 * Holds the profile layout's views in final fields, which are filled only through the constructor
 * because there is no inflate or bind method. The caller must find every view and pass it in. The
 * loading overlay comes as a nested LoadingBinding, so its image and root are reached through
 * loadingView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the profile layout.
 */
public final class ProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton button;

    @NonNull
    public final AppCompatImageButton button2;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final AppCompatImageButton button3;

    @NonNull
    public final RoundedImageView avatar2;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LoadingBinding loadingView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final View divider;

    /**
     * container is a separate constructor argument; nothing here makes it the same view as root.
     */
    @NonNull
    public final ConstraintLayout container;

    public ProfileBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton button,
            @NonNull AppCompatImageButton button2,
            @NonNull RoundedImageView avatar,
            @NonNull AppCompatImageButton button3,
            @NonNull RoundedImageView avatar2,
            @NonNull ImageView image,
            @NonNull LoadingBinding loadingView,
            @NonNull AppCompatTextView title,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull View divider,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.button = button;
        this.button2 = button2;
        this.avatar = avatar;
        this.button3 = button3;
        this.avatar2 = avatar2;
        this.image = image;
        this.loadingView = loadingView;
        this.title = title;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.divider = divider;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
