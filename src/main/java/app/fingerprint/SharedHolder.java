/*
 * Lazily creates one shared instance, and the synchronized getter keeps concurrent first calls
 * from creating two.
 */
package app.fingerprint;

public final class SharedHolder {
    public static SharedHolder oneAndOnly;

    public static synchronized SharedHolder getInstance() {
        if (oneAndOnly == null) {
            oneAndOnly = new SharedHolder();
        }
        return oneAndOnly;
    }
}
