/*
 * Single-method hook through which a component injects a fragment's members.
 */
package app.library;

public interface ComponentInjector {
    void injectMembers();
}
