/*
 * Multimap base that hands out each key's values as a List view; subclasses must override
 * createCollection, because the base version throws AbstractMethodError.
 */
package app.fingerprint;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class BaseListMultimap extends AbstractMultimap implements DetectionAggregator {


    public BaseListMultimap(Map map) {
        super(map);
    }

    @Override
    public final List get(Object obj) {
        Collection collection = (Collection) map.get(obj);
        if (collection == null) {
            // An absent key gets a fresh empty collection, and get itself does not put that
            // collection into the map.
            collection = createCollection();
        }
        return (List) wrapCollection(obj, collection);
    }

    protected Collection createCollection() {
        throw new AbstractMethodError();
    }

    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        List list = (List) collection;
        return list instanceof RandomAccess ? new WrappedRandomAccessList(this, obj, list, null) : new WrappedList(this, obj, list, null);
    }
}
