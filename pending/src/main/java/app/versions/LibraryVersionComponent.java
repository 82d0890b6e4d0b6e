/*
 * Factory that createWithContext registers. When the container calls c, it fetches the Context
 * from the container and builds a LibraryVersion from the fixed name and the extractor's result.
 */
package app.versions;

import android.content.Context;

import yb.y_2;

public final class LibraryVersionComponent implements yb.f_2 {
    public final LibraryVersionComponents.VersionExtractor extractor;
    public final String name;

    public LibraryVersionComponent(String name, LibraryVersionComponents.VersionExtractor versionExtractor) {
        this.name = name;
        this.extractor = versionExtractor;
    }

    @Override // yb.f_2
    public final Object c(yb.c_2 container) {
        return new LibraryVersion(this.name, this.extractor.extractVersion((Context) ((y_2) container).a(Context.class)));
    }

}
