/*
 * Map entry that keeps the key and value it was built with. Both fields are final and setValue
 * always throws UnsupportedOperationException, so the pair cannot change through the entry.
 */
package app.fingerprint;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {

    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }

}
