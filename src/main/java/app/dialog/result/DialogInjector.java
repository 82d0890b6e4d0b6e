package app.dialog.result;

/**
 * The object returned by generatedComponent() must implement this, or the cast fails.
 */
public interface DialogInjector {
    void injectResultDialogFragment();
}
