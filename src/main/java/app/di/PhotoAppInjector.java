/*
 * Declares the one application injection method, which ApplicationComponentBase takes on.
 */
package app.di;

public interface PhotoAppInjector {
    void injectPhotoApp();
}
