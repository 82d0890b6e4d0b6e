/*
 * Binds a color picker dialog's views. bind looks up the picker, then the cancel text, then the OK
 * text, stopping at the first missing one with a NullPointerException that names it. The root
 * ConstraintLayout is stored as both rootView and containerLayout. There is no inflate, so callers
 * inflate the layout themselves and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.lanvirix.photo.enhancer.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.colorpickerview.ColorPickerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogColorPickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final TextView tvCancel;

    /**
     * The same object as rootView when built by bind.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tvOk;

    /**
     * Arguments are colorPicker, tvCancel, tvOk, then containerLayout. tvOk comes
     * before containerLayout, which differs from the field order.
     */
    public FragmentDialogColorPickerBinding(
        @NonNull ConstraintLayout rootView, @NonNull ColorPickerView colorPicker,
        @NonNull TextView tvCancel, @NonNull TextView tvOk,
        @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** tvCancel and tvOk are the cancel and OK texts; the root (viewRoot) is the tap-outside area. */
    @NonNull
    public static FragmentDialogColorPickerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the id that failed.
        // getResourceName then turns it into the readable name used in the message.
        int id;
        missingId: {
            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // Cast once and passed twice. A root of any other type throws ClassCastException
            // before a binding is returned.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;
            return new FragmentDialogColorPickerBinding(viewRoot, colorPickerView, tvCancel, tvOk, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
