/*
 * Pairs a RecyclerView root with a second RecyclerView, built only through the constructor since
 * no inflate or bind exists. Both are the same type, so swapping the arguments raises no compile
 * error.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerViewsBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerViewPhoto;

    public RecyclerViewsBinding(
        @NonNull RecyclerView rootView, @NonNull RecyclerView recyclerViewPhoto) {
        this.rootView = rootView;
        this.recyclerViewPhoto = recyclerViewPhoto;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
