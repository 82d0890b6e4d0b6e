/*
 * Single-method hook through which a component injects a dialog fragment's dependencies.
 */
package app.library;

public interface FragmentInjector {
    void injectFragment();
}
