/*
 * Interface that the generated component is cast to, so HiltFragment can run injection.
 */
package app.picker;

public interface FragmentInjector {
    void injectFragment();
}
