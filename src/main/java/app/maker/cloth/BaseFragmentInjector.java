/*
 * HiltFragmentBase.inject casts the component to this interface to run the fragment's injection.
 */
package app.maker.cloth;

public interface BaseFragmentInjector {
    void injectClothingDialogFragment();
}
