package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a tool card row.
 */
public final class ToolCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageButton button2;

    @NonNull
    public final AppCompatImageButton button3;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView text;

    public ToolCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton button,
            @NonNull AppCompatImageButton button2,
            @NonNull AppCompatImageButton button3,
            @NonNull RoundedImageView avatar,
            @NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.avatar = avatar;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
