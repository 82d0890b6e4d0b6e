/*
 * Declares no fields; its equals and hashCode overrides are final.
 */
package app.mlkit.internal;

public final class RecordTwentyFive {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
