package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.colorpickerview.ColorPickerView;

import ui.AppViewBinding;

/**
 * Holds a color picker with two text views and a container layout.
 */
public final class ColorPickerBinding2 implements AppViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView secondText;

    /**
     * Arguments are colorPicker, firstText, secondText, then containerLayout. secondText comes
     * before containerLayout, which differs from the field order.
     */
    public ColorPickerBinding2(
        @NonNull ConstraintLayout rootView, @NonNull ColorPickerView colorPicker,
        @NonNull TextView firstText, @NonNull TextView secondText,
        @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.firstText = firstText;
        this.secondText = secondText;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
