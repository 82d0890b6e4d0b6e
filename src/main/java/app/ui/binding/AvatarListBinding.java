package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding describing avatar + list layout.
 */
public final class AvatarListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout footer;

    public AvatarListBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton actionButton,
            @NonNull RoundedImageView avatar,
            @NonNull RecyclerView list,
            @NonNull FrameLayout footer) {
        this.root = root;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
