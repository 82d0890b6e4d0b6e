/*
 * Stateless final class that declares its own equals and hashCode.
 */
package app.fingerprint;

public final class EqualityStubB {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
