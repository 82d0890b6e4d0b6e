/*
 * Created enabled by passing true to the superclass, so it handles back presses as soon as it is
 * registered, with no later enable call.
 */
package app.dialog.result;

/**
 * Sends every handleOnBackPressed() call to the fragment's handleBackPressed.
 */
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final ToolResultFragment fragment;

    public BackPressCallback(
        ToolResultFragment toolResultFragment
    ) {
        super(true);
        fragment = (toolResultFragment);
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.handleBackPressed();
    }
}
