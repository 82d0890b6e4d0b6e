/*
 * Multimap that keeps each key's values in an ArrayList of initial capacity 3, over a
 * CollectionFactory backing map.
 */
package app.fingerprint;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimap extends BaseListMultimap {

    public ArrayListMultimap() {
        super(new CollectionFactory());
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }
}
