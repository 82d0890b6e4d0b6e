/*
 * Abstract set view whose concrete methods all cast this to MapEntrySet and work on its asMap, so
 * only MapEntrySet subclasses can use them. removeAll and retainAll first try a bulk path. When
 * that throws UnsupportedOperationException, they fall back to element-by-element work on the map.
 */
package app.fingerprint;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.async.j01;

public abstract class CollectionView extends BaseSet {

    public final void clear() {
        ((MapEntrySet) this).asMap.clear();
    }

    public abstract boolean contains(Object obj);

    public final boolean isEmpty() {
        return ((MapEntrySet) this).asMap.isEmpty();
    }

    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return j01.b(this, collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback removes one element at a time, and changed ends up true if any single
            // remove succeeded.
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= ((MapEntrySet) this).remove(it.next());
            }
            return changed;
        }
    }

    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // The capacity keeps the set under HashSet's 0.75 load factor. For example, 6 gives
            // ceil(8.0) = 8 and 2 gives 3, while sizes from 2^30 up are capped at
            // Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                aa.r0_2.g(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Keys are taken only from Map.Entry elements that this view contains, and all
                // other elements are skipped.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retaining on the multimap's key set drops each key that was not collected above.
            return ((MapEntrySet) this).asMap.multimap.keySet().retainAll(hashSet);
        }
    }

    public final int size() {
        return ((MapEntrySet) this).asMap.size();
    }
}
