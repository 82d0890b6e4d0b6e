package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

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

    /**
     * Inflates fragment_tool_create, the screen that submits a photo to a tool: button is
     * btnAction, button2 imgAction, button3 imgCrop, avatar imgPhoto and text tvTitle.
     */
    @NonNull
    public static ToolCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tool_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolCardBinding bind(@NonNull View rootView) {
        int id = R.id.btnAction;
        missingId: {
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.imgAction;
            AppCompatImageButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) break missingId;
            id = R.id.imgCrop;
            AppCompatImageButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) break missingId;
            id = R.id.imgPhoto;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) break missingId;
            id = R.id.tvTitle;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) break missingId;
            return new ToolCardBinding((ConstraintLayout) rootView, button, button2, button3, avatar, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
