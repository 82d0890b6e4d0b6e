/*
 * Orders Product objects ascending by getPosition through compareValues, which treats a null value
 * as the smallest. Any object that is not a Product throws ClassCastException.
 */
package app.paywall;

import kotlin.comparisons.ComparisonsKt;
import app.model.Product;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Product) obj).getPosition(), ((Product) obj2).getPosition());
    }
}
