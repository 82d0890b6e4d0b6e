/*
 * Holds the result screen's views in final fields, which are filled only through the constructor.
 * With no inflate or bind, whoever builds it must look up each view and pass it in. getRoot
 * returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding describing the result screen layout.
 */
public final class ResultScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    public ResultScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton actionButton,
            @NonNull LinearLayout container,
            @NonNull AppCompatImageButton closeButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull FrameLayout frame,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout bottomLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
