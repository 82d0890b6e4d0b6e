package app.pager2;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Abstract base for page adapters. Subclasses create and release page items, report the item
 * count, match a view to its item and handle update steps. Every instance carries its own
 * DataSetObservable, to which DataSetObservers can be registered and notified.
 */
public abstract class SimplePagerAdapter {
    public abstract void beginUpdate();

    @NonNull
    public abstract Object createItem(@NonNull ViewGroup viewGroup, int position);

    public abstract void endUpdate();

    public abstract void finishUpdate(@NonNull ViewGroup viewGroup);

    public abstract int getItemCount();

    /**
     * Matches a page view to the object that createItem returned for it.
     */
    public abstract boolean isViewForItem(@NonNull View view, @NonNull Object obj);

    public abstract void onDataChanged();

    public abstract void releaseItem(@NonNull Object obj);

    public abstract void setPrimaryItem(@NonNull Object obj);

    public final DataSetObservable observable = new DataSetObservable();
}
