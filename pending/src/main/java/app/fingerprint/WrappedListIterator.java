/*
 * ListIterator over a WrappedList. Each move or edit calls validateIterator, then forwards to the
 * delegate list's own iterator. add also keeps the owning multimap's total size and map entry in
 * step.
 */
package app.fingerprint;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final WrappedList list;

    public WrappedListIterator(WrappedList wrappedList) {
        super(wrappedList);
        this.list = wrappedList;
    }

    public WrappedListIterator(WrappedList wrappedList, int i) {
        // Starts the delegate iterator at index i of the delegate list, so the first call to next
        // returns element i.
        super(wrappedList, ((List) wrappedList.delegate).listIterator(i));
        this.list = wrappedList;
    }

    public final void add(Object obj) {
        // Emptiness is read before the insert, so storeDelegate runs only when this element is the
        // list's first.
        boolean isEmpty = this.list.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        AbstractMultimap.incrementTotalSize(this.list.outerMultimap);
        if (isEmpty) {
            this.list.storeDelegate();
        }
    }

    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    public final void set(Object obj) {
        // set replaces an element without changing the count, so the total size is left alone.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }
}
