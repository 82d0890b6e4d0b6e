package app.paywall;

/**
 * Hilt's injector of the daily-limit dialog: the fragment component implements it.
 */
public interface LimitDialogFragmentGeneratedInjector {
    /**
     * The fragment component implements this; calling it performs the dialog's injection.
     */
    void injectLimitDialogFragment();
}
