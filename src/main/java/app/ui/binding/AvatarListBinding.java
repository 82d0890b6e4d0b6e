/*
 * Binds the activity_select_tool layout: inflate builds the view tree and passes its root to bind.
 * bind finds the close button, the rounded photo, the tool RecyclerView and the ads frame by id
 * and stores them in final fields. The lookups run in a fixed order and stop at the first missing
 * view, which is then named in a NullPointerException. getRoot hands back the ConstraintLayout
 * root for hosts that use the ViewBinding contract.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding describing avatar + list layout.
 */
public final class AvatarListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final RoundedImageView imgPhoto;

    @NonNull
    public final RecyclerView recyclerViewTool;

    @NonNull
    public final FrameLayout viewAds;

    public AvatarListBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton imgClose,
            @NonNull RoundedImageView imgPhoto,
            @NonNull RecyclerView recyclerViewTool,
            @NonNull FrameLayout viewAds) {
        this.root = root;
        this.imgClose = imgClose;
        this.imgPhoto = imgPhoto;
        this.recyclerViewTool = recyclerViewTool;
        this.viewAds = viewAds;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params made for
        // that parent, and the root is then added by hand below; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_select_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it names that view: a missing
        // recyclerViewTool leaves id at R.id.recyclerViewTool.
        int id = R.id.imgClose;
        AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose != null) {
            id = R.id.imgPhoto;
            RoundedImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto != null) {
                id = R.id.recyclerViewTool;
                RecyclerView recyclerViewTool = ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewTool != null) {
                    id = R.id.viewAds;
                    FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
                    if (viewAds != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // after all four children were found.
                        return new AvatarListBinding((ConstraintLayout) rootView, imgClose, imgPhoto,
                                recyclerViewTool, viewAds);
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
