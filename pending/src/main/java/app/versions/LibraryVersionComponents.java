/*
 * Builds yb.b_2 registrations that provide LibraryInfo. createConstant wraps a ready-made
 * LibraryVersion. createWithContext declares a Context dependency and leaves computing the version
 * to LibraryVersionComponent.
 */
package app.versions;

import android.content.Context;

import yb.o_2;

public final class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extractVersion(T t);
    }

    public static yb.b_2<?> createConstant(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        yb.b_2.b_3 builder = yb.b_2.b(LibraryInfo.class);
        builder.e = new yb.a_2(libraryVersion);
        return builder.b();
    }

    public static yb.b_2<?> createWithContext(String name, VersionExtractor<Context> versionExtractor) {
        yb.b_2.b_3 builder = yb.b_2.b(LibraryInfo.class);
        // Declares the Context dependency that LibraryVersionComponent.c later fetches from the
        // container.
        builder.a(new o_2(Context.class, 1, 0));
        builder.e = new LibraryVersionComponent(name, versionExtractor);
        return builder.b();
    }
}
