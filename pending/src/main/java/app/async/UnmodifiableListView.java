/*
 * Read-only list view over a LazyList. Reads, size and raw elements go to the delegate, iterators
 * are the read-only kinds, and addBytes throws. AbstractList's mutators are not overridden, so
 * add, set and remove also throw UnsupportedOperationException.
 */
package app.async;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableListView extends AbstractList implements RandomAccess, LazyList {
    public final LazyList delegate;

    @Override
    public final LazyList unmodifiableView() {
        // The view is already unmodifiable, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final List underlyingElements() {
        return this.delegate.underlyingElements();
    }

    @Override
    public final Object get(int index) {
        // The delegate must be a LazyArrayList here; any other LazyList throws ClassCastException.
        return ((LazyArrayList) this.delegate).get(index);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object raw(int index) {
        return this.delegate.raw(index);
    }

    public UnmodifiableListView(LazyList delegate) {
        this.delegate = delegate;
    }
}
