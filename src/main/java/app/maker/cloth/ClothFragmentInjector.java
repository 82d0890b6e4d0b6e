/*
 * ClothFragmentBase casts its component to this interface to inject the fragment on first attach.
 */
package app.maker.cloth;

public interface ClothFragmentInjector {
    void injectClothFragment();
}
