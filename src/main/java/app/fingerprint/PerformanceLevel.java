/*
 * Three levels, each with a fixed integer code from 0 to 2 that getCode returns.
 */
package app.fingerprint;

public enum PerformanceLevel implements CodeProvider {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    public final int value;

    PerformanceLevel(int i) {
        value = i;
    }

    @Override
    public final int getCode() {
        return value;
    }
}
