package app.pool;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

/**
 * Container to ease passing around a tuple of two objects.
 */
public final class Pair<F, S> {

    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(F first, S second) {
        // The fields are final, but the objects they hold can still change, and that changes
        // equals and hashCode.
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof Pair<?, ?>)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        // Elements are compared by equality, not identity, so two pairs built from equal but
        // distinct objects are equal.
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR means swapping first and second gives the same hash, and a pair of two equal values
        // hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        // Example: new Pair(1, 2) prints as Pair{1 2}.
        return "Pair{" + first + " " + second + "}";
    }

}
