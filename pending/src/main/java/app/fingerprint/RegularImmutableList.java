/*
 * Array-backed immutable list over the first length slots of elements, starting at offset 0.
 */
package app.fingerprint;

import java.util.Objects;

import support.ApplicationEntryPointFactory;

public final class RegularImmutableList extends ImageDimensions {
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Shared empty instance over a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        // dest must hold at least length slots from index 0, and the return value is the count
        // copied.
        System.arraycopy(elements, 0, dest, 0, length);
        return length;
    }

    @Override
    public final int getLength() { return length; }
    @Override
    public final int getOffset() { return 0; }

    @Override
    public final Object get(int index) {
        ApplicationEntryPointFactory.checkElementIndex(index, length);
        Object obj = elements[index];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, and slots past length are not part of the list.
        return elements;
    }

    @Override
    public final int size() {
        return length;
    }
}
