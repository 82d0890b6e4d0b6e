/*
 * Immutable LibraryInfo value pairing a library name with a version string. Both parts are
 * required non-null. Equality and hashing use only those two strings, so it compares equal to any
 * LibraryInfo implementation with the same pair.
 */
package app.versions;

import java.util.Objects;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name or version fails here with a NullPointerException carrying this message, so
        // later methods never see null fields.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return android.support.v4.media.c_2.a(sb, this.version, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryInfo, not only LibraryVersion, so two implementations with the same
        // name and version are equal.
        if (obj instanceof LibraryInfo) {
            LibraryInfo libraryInfo = (LibraryInfo) obj;
            if (!this.libraryName.equals(libraryInfo.getLibraryName()) || !this.version.equals(libraryInfo.getVersion())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes in int arithmetic that may overflow and wrap; equal name and
        // version pairs always give equal hashes, matching equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
