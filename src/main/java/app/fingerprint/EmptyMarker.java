/*
 * Final class with no state and only a public no-argument constructor.
 */
package app.fingerprint;

public final class EmptyMarker {
    public EmptyMarker() {}
}
