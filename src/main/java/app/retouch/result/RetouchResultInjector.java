package app.retouch.result;

/**
 * Member injection of ToolRetouchResultFragment; the fragment component implements it.
 */
public interface RetouchResultInjector {
    /**
     * Called from both onAttach overloads and guarded to run once per fragment.
     */
    void injectToolRetouchResultFragment();
}
