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
public final class GalleryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    /** The same views under the ids of activity_select_photo, the names the screen reads. */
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

    public GalleryBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton backButton,
            @NonNull RecyclerView list,
            @NonNull FrameLayout banner,
            @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel) {
        this.root = root;
        this.backButton = backButton;
        this.list = list;
        this.banner = banner;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.imgClose = backButton;
        this.recyclerViewPhoto = list;
        this.viewAds = banner;
        this.viewCamera = leftPanel;
        this.viewGallery = rightPanel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
