package app.ui.binding;

import android.view.View;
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
    public final CircleImageView avatar;

    @NonNull
    public final ColorCircleView colorView;

    @NonNull
    public final ColorCircleView secondColorView;

    @NonNull
    public final RelativeLayout colorPanel;

    public ColorPickerBinding(
            @NonNull RelativeLayout root,
            @NonNull CircleImageView avatar,
            @NonNull ColorCircleView colorView,
            @NonNull ColorCircleView secondColorView,
            @NonNull RelativeLayout colorPanel) {
        this.root = root;
        this.avatar = avatar;
        this.colorView = colorView;
        this.secondColorView = secondColorView;
        this.colorPanel = colorPanel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
