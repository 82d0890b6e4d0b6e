/*
 * Holds a search panel's views: a FrameLayout root, a text input, an icon, a RecyclerView list and
 * a second FrameLayout stored as emptyContainer. No inflate or bind exists, so the caller finds
 * each view and passes it to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the search panel layout.
 */
public final class SearchPanelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout emptyContainer;

    /**
     * root and emptyContainer are both FrameLayout, so swapping them compiles silently.
     */
    public SearchPanelBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatEditText searchInput,
            @NonNull AppCompatImageView searchIcon,
            @NonNull RecyclerView list,
            @NonNull FrameLayout emptyContainer) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.list = list;
        this.emptyContainer = emptyContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
