/*
 * Binds the photo maker result layout: inflate creates the layout and hands its root to bind. bind
 * finds thirteen children in a fixed order, wraps the included loading layout as a LoadingBinding,
 * and passes everything to the private constructor. Unlike the tool result bindings, no field is
 * the root itself and no view is shared between two names; the root is reachable only through
 * getRoot(). The first id missing from the layout ends bind with an exception.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LoadingBinding;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding of fragment_tool_photo_maker_result: the passport result (print layout) with its
 * background colour, clothes and photo size edits, undo/redo and the print layout choice.
 */
public final class FragmentToolPhotoMakerResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnRedo;

    @NonNull
    public final ImageView btnUndo;

    @NonNull
    public final ImageView imgAfter;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBefore;

    @NonNull
    public final ImageView imgDownload;

    /**
     * Built from the view found under R.id.loadingFrame; here the field name matches the id,
     * unlike printModeTitle.
     */
    @NonNull
    public final LoadingBinding loadingFrame;

    /**
     * The title of the chosen print layout (R.id.tvPaperSize).
     */
    @NonNull
    public final TextView printModeTitle;

    @NonNull
    public final TextView tvChooseSize;

    /**
     * The three edit entries are typed as plain View, so only View methods such as click listeners
     * and visibility are available without a cast.
     */
    @NonNull
    public final View viewEditClothes;

    @NonNull
    public final View viewEditColor;

    @NonNull
    public final View viewEditSize;

    /**
     * Typed as plain View; its concrete class is whatever the layout declares.
     */
    @NonNull
    public final View viewResult;

    /**
     * Private; reached only from bind, which has null-checked every view argument.
     */
    private FragmentToolPhotoMakerResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnRedo, @NonNull ImageView btnUndo, @NonNull ImageView imgAfter,
            @NonNull ImageView imgBack, @NonNull ImageView imgBefore, @NonNull ImageView imgDownload,
            @NonNull LoadingBinding loadingFrame, @NonNull TextView printModeTitle,
            @NonNull TextView tvChooseSize, @NonNull View viewEditClothes,
            @NonNull View viewEditColor, @NonNull View viewEditSize, @NonNull View viewResult) {
        this.rootView = rootView;
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.imgAfter = imgAfter;
        this.imgBack = imgBack;
        this.imgBefore = imgBefore;
        this.imgDownload = imgDownload;
        this.loadingFrame = loadingFrame;
        this.printModeTitle = printModeTitle;
        this.tvChooseSize = tvChooseSize;
        this.viewEditClothes = viewEditClothes;
        this.viewEditColor = viewEditColor;
        this.viewEditSize = viewEditSize;
        this.viewResult = viewResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolPhotoMakerResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: with no parent, the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolPhotoMakerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done below so the same root always
        // reaches bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tool_photo_maker_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolPhotoMakerResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run in the order the constructor takes its arguments. With btnUndo and
            // viewResult both absent, the message names id/btnUndo because it comes first.
            id = R.id.btnRedo;
            ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
            if (btnRedo == null) {
                break missingId;
            }
            id = R.id.btnUndo;
            ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }
            id = R.id.imgAfter;
            ImageView imgAfter = ViewBindings.findChildViewById(rootView, id);
            if (imgAfter == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgBefore;
            ImageView imgBefore = ViewBindings.findChildViewById(rootView, id);
            if (imgBefore == null) {
                break missingId;
            }
            id = R.id.imgDownload;
            ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }
            id = R.id.loadingFrame;
            View loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrame == null) {
                break missingId;
            }
            // Called only once the included view is known to exist; the local keeps a distinct
            // name because loadingFrame already names the raw view.
            LoadingBinding binding_loadingFrame = LoadingBinding.bind(loadingFrame);
            // A missing title is reported under id/tvPaperSize, the layout's name, not as
            // printModeTitle.
            id = R.id.tvPaperSize;
            TextView printModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (printModeTitle == null) {
                break missingId;
            }
            id = R.id.tvChooseSize;
            TextView tvChooseSize = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseSize == null) {
                break missingId;
            }
            id = R.id.viewEditClothes;
            View viewEditClothes = ViewBindings.findChildViewById(rootView, id);
            if (viewEditClothes == null) {
                break missingId;
            }
            id = R.id.viewEditColor;
            View viewEditColor = ViewBindings.findChildViewById(rootView, id);
            if (viewEditColor == null) {
                break missingId;
            }
            id = R.id.viewEditSize;
            View viewEditSize = ViewBindings.findChildViewById(rootView, id);
            if (viewEditSize == null) {
                break missingId;
            }
            id = R.id.viewResult;
            View viewResult = ViewBindings.findChildViewById(rootView, id);
            if (viewResult == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout; the cast
            // comes only after all lookups succeed.
            return new FragmentToolPhotoMakerResultBinding((ConstraintLayout) rootView, btnRedo,
                    btnUndo, imgAfter, imgBack, imgBefore, imgDownload, binding_loadingFrame,
                    printModeTitle, tvChooseSize, viewEditClothes, viewEditColor, viewEditSize,
                    viewResult);
        }
        // For example, a layout without viewEditColor yields "Missing required view with ID:
        // <package>:id/viewEditColor".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
