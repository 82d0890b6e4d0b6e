/*
 * Key view over a map. contains, isEmpty and size query the map on each call, so later changes to
 * the map show at once, and the constructor rejects a null map.
 */
package app.fingerprint;

import java.util.Map;
import java.util.Objects;

public class MapKeySet extends BaseSet {

    public final Map backingMap;

    public MapKeySet(Map map) {
        Objects.requireNonNull(map);
        this.backingMap = map;
    }

    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    public final int size() {
        return this.backingMap.size();
    }
}
