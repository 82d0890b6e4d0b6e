/*
 * Live collection view of the values stored under one key in an AbstractMultimap's map, optionally
 * nested under a parent view. Every read first calls refreshDelegate so the view follows the
 * collection currently in the map. Writes keep the multimap's total size in step through its
 * static helpers. They also put the collection into the map when it gains its first element and
 * remove the key when it becomes empty, with nested views forwarding these map updates to the root
 * view that has no parent.
 */
package app.fingerprint;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class WrappedCollection extends AbstractCollection {
    /**
     * null for a root view; otherwise the view this one is nested in.
     */
    public final WrappedCollection parentCollection;
    /**
     * The parent's delegate as captured at construction, compared later to detect that the parent
     * has switched collections.
     */
    public final Collection parentDelegate;
    public final AbstractMultimap owner;
    public final Object key;
    /**
     * Not final because refreshDelegate may replace it with the collection now stored in the map.
     */
    public Collection delegate;

    /**
     * A nested view throws ConcurrentModificationException once its parent's delegate differs from
     * the one captured. A root view with an empty delegate re-reads the map, so a view made while
     * the key was absent adopts a collection stored there later.
     */
    final void refreshDelegate() {
        WrappedCollection parentCollection = this.parentCollection;
        if (parentCollection != null) {
            parentCollection.refreshDelegate();
            if (this.parentCollection.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.owner.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    /**
     * Runs when the delegate gains its first element, so the map then holds it under key.
     */
    final void storeDelegate() {
        WrappedCollection parentCollection = this.parentCollection;
        if (parentCollection != null) {
            parentCollection.storeDelegate();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    /**
     * Only the root touches the map, dropping key once its delegate is empty.
     */
    final void removeIfEmpty() {
        WrappedCollection parentCollection = this.parentCollection;
        if (parentCollection != null) {
            parentCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    public WrappedCollection(AbstractMultimap owner, Object key, Collection delegate,
            WrappedCollection parentCollection) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parentCollection = parentCollection;
        this.parentDelegate =
                parentCollection == null ? null : parentCollection.delegate;
    }

    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness must be read before adding, to know whether this add makes the collection
        // appear in the map. Example: with the key absent, add("x") returns true, the total size
        // rises by 1 and the map gains the key.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            AbstractMultimap.incrementTotalSize(this.owner);
            if (isEmpty) {
                storeDelegate();
            }
        }
        return add;
    }

    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The total changes only by actual growth. Adding three elements to a set that already
        // holds one of them adjusts it by 2.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            AbstractMultimap.adjustTotalSize(this.owner, this.delegate.size() - size);
            if (size == 0) {
                storeDelegate();
            }
        }
        return addAll;
    }

    public final void clear() {
        // size() refreshes first, and an empty view returns without touching the map.
        int size = size();
        if (size != 0) {
            this.delegate.clear();
            AbstractMultimap.subtractTotalSize(this.owner, size);
            removeIfEmpty();
        }
    }

    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    public final boolean equals(Object obj) {
        // The identity check comes before refreshDelegate, so comparing a view with itself never
        // reaches the parent check.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    public final Iterator iterator() {
        refreshDelegate();
        return new WrappedIterator(this);
    }

    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            AbstractMultimap.decrementTotalSize(this.owner);
            removeIfEmpty();
        }
        return remove;
    }

    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The delta is negative: going from 5 elements to 3 adjusts the total by -2.
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            AbstractMultimap.adjustTotalSize(this.owner, this.delegate.size() - size);
            removeIfEmpty();
        }
        return removeAll;
    }

    public final boolean retainAll(Collection collection) {
        // There is no empty-input shortcut, because retaining nothing clears the view and
        // removeIfEmpty then drops the key.
        Objects.requireNonNull(collection);
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            AbstractMultimap.adjustTotalSize(this.owner, this.delegate.size() - size);
            removeIfEmpty();
        }
        return retainAll;
    }

    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }
}
