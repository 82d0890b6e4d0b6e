/*
 * Describes libraries as space-separated name/version tokens. A fixed set is formatted once at
 * construction, and describe appends whatever the shared ContentHolder set holds at call time.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet implements LibraryInfoSource {

    public final ContentHolder registry;

    public final String libraries;

    public LibraryVersionSet(Set<LibraryInfo> set, ContentHolder contentHolder) {
        // Formatted once, so later changes to the passed set are not reflected in describe.
        this.libraries = formatLibraries(set);
        this.registry = contentHolder;
    }

    /**
     * Joins entries in the set's iteration order with single spaces and no trailing space: {a/1,
     * b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String describe() {
        Set registered;
        ContentHolder contentHolder = this.registry;
        synchronized (contentHolder.target) {
            registered = Collections.unmodifiableSet((Set) contentHolder.target);
        }
        // With nothing registered, only the fixed string is returned, with no extra space.
        if (registered.isEmpty()) {
            return this.libraries;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.libraries);
        sb.append(' ');
        ContentHolder registryAgain = this.registry;
        // The unmodifiable set is only a view of the live set, so it is iterated while the lock is
        // held. Example: libraries "x/1" and registry {y/2} give "x/1 y/2".
        synchronized (registryAgain.target) {
            registered = Collections.unmodifiableSet((Set) registryAgain.target);
            sb.append(formatLibraries(registered));
        }
        return sb.toString();
    }
}
