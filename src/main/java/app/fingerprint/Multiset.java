/*
 * Collection that also exposes its distinct elements as a Set.
 */
package app.fingerprint;

import java.util.Collection;
import java.util.Set;

public interface Multiset extends Collection {
    Set elementSet();
}
