/*
 * ResultFragmentBase casts its component to this interface to inject the photo maker result
 * fragment.
 */
package app.maker.cloth;

public interface ResultFragmentInjector {
    void injectToolResultPhotoMakerFragment();
}
