/*
 * Binds the Library tab layout: the btnCreateNew button, the btnClosePrivateContent image, the
 * groupPrivateContent Group, imgPro and imgSetting images, a RecyclerView, a SwipeRefreshLayout
 * and a nested ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind
 * resolves eight ids in a fixed order and constructs the binding only when every one is found;
 * otherwise it throws with the first missing id.
 */
package com.lanvirix.photo.enhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirix.photo.enhancer.R;

/**
 * View binding of fragment_library: the Library tab.
 */
public final class FragmentLibraryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCreateNew;

    @NonNull
    public final AppCompatImageView btnClosePrivateContent;

    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility is applied to the views it
     * references, so one call can show or hide them together.
     */
    @NonNull
    public final Group groupPrivateContent;

    @NonNull
    public final AppCompatImageView imgPro;

    @NonNull
    public final AppCompatImageView imgSetting;

    @NonNull
    public final RecyclerView recyclerViewTool;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A nested ConstraintLayout found by id, a different view from the root held in rootView.
     */
    @NonNull
    public final ConstraintLayout viewEmpty;

    /**
     * Private; only bind calls it, once all eight views are non-null.
     */
    private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCreateNew,
            @NonNull AppCompatImageView btnClosePrivateContent, @NonNull Group groupPrivateContent,
            @NonNull AppCompatImageView imgPro, @NonNull AppCompatImageView imgSetting,
            @NonNull RecyclerView recyclerViewTool, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ConstraintLayout viewEmpty) {
        this.rootView = rootView;
        this.btnCreateNew = btnCreateNew;
        this.btnClosePrivateContent = btnClosePrivateContent;
        this.groupPrivateContent = groupPrivateContent;
        this.imgPro = imgPro;
        this.imgSetting = imgSetting;
        this.recyclerViewTool = recyclerViewTool;
        this.swipeRefresh = swipeRefresh;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent stays false in this call so the inflater returns the layout's root, which
        // bind needs. Attachment is done by addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLibraryBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btnCreateNew;
            AppCompatButton btnCreateNew = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNew == null) {
                break missingId;
            }
            id = R.id.btnClosePrivateContent;
            AppCompatImageView btnClosePrivateContent = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePrivateContent == null) {
                break missingId;
            }
            // The Group needs an id of its own in the layout; without one this lookup returns null
            // and bind throws.
            id = R.id.groupPrivateContent;
            Group groupPrivateContent = ViewBindings.findChildViewById(rootView, id);
            if (groupPrivateContent == null) {
                break missingId;
            }
            id = R.id.imgPro;
            AppCompatImageView imgPro = ViewBindings.findChildViewById(rootView, id);
            if (imgPro == null) {
                break missingId;
            }
            id = R.id.imgSetting;
            AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }
            id = R.id.recyclerViewTool;
            RecyclerView recyclerViewTool = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTool == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // Last check. For example, a layout with every view except viewEmpty passes seven
            // lookups and then throws naming id/viewEmpty.
            id = R.id.viewEmpty;
            ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; a different root type throws
            // ClassCastException here.
            return new FragmentLibraryBinding((ConstraintLayout) rootView, btnCreateNew, btnClosePrivateContent,
                    groupPrivateContent, imgPro, imgSetting, recyclerViewTool, swipeRefresh, viewEmpty);
        }
        // getResourceName turns the id into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
