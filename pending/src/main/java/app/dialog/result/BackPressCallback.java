package app.dialog.result;

/**
 * Sends every a() call to the fragment's handleBackPressed.
 */
public final class BackPressCallback extends androidx.activity.l_2 {
    public final ToolResultFragment fragment;

    public BackPressCallback(
        ToolResultFragment toolResultFragment
    ) {
        super(true);
        fragment = (toolResultFragment);
    }

    @Override
    public final void a() {
        fragment.handleBackPressed();
    }
}
