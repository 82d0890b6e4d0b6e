/*
 * Holds the gallery screen's root and five child views as public fields for the code that drives
 * that screen. It has no inflate or bind method, so whoever creates it must look the views up and
 * pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the gallery screen layout.
 */
public final class ActivitySelectPhotoBinding implements ViewBinding {

    /**
     * Public, and also returned by getRoot, which widens its type to View.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final RecyclerView recyclerViewPhoto;

    @NonNull
    public final FrameLayout viewAds;

    @NonNull
    public final LinearLayout viewCamera;

    @NonNull
    public final LinearLayout viewGallery;

    /**
     * Only assigns the references; which views are passed is left entirely to the caller.
     */
    public ActivitySelectPhotoBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton imgClose,
            @NonNull RecyclerView recyclerViewPhoto,
            @NonNull FrameLayout viewAds,
            @NonNull LinearLayout viewCamera,
            @NonNull LinearLayout viewGallery) {
        this.root = root;
        this.imgClose = imgClose;
        this.recyclerViewPhoto = recyclerViewPhoto;
        this.viewAds = viewAds;
        this.viewCamera = viewCamera;
        this.viewGallery = viewGallery;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
