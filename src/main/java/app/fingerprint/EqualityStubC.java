/*
 * Field-less final class overriding the equals and hashCode methods.
 */
package app.fingerprint;

public final class EqualityStubC {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
