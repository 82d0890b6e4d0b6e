/*
 * Contract for types that report an integer code for themselves.
 */
package app.fingerprint;

public interface CodeProvider {
    public abstract int getCode();
}
