/*
 * Read-only list view over an ImmutableMapData whose keysAndValues array interleaves keys and
 * values; each pair is returned as an immutable map entry.
 */
package app.fingerprint;

import java.util.AbstractMap;
import java.util.Objects;

import support.ApplicationEntryPointFactory;

public final class EntryList extends ImageDimensions {
    public final ImmutableMapData table;

    public EntryList(ImmutableMapData immutableMapData) {
        table = immutableMapData;
    }


    @Override
    public final int size() {
        return table.entryCount;
    }

    @Override
    public final Object get(int i) {
        ApplicationEntryPointFactory.checkElementIndex(i, table.entryCount);
        ImmutableMapData data = table;
        // Entry i sits at slots 2i and 2i+1, so for i = 2 the key is at slot 4 and the value at
        // slot 5.
        int keySlot = i + i;
        Object key = data.keysAndValues[keySlot];
        Objects.requireNonNull(key);
        Object value = data.keysAndValues[keySlot + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

}
