/*
 * A component implements this single method to inject the photo size fragment.
 */
package app.maker.cloth;

public interface PhotoSizeFragmentInjector {
    void injectPhotoSizeFragment();
}
