/*
 * Declares lookup of a key-value pair, plus map and key-set views.
 */
package app.fingerprint;

import java.util.Map;
import java.util.Set;

public interface Multimap {
    boolean containsEntry(Object key, Object value);

    Map asMap();

    Set keySet();
}
