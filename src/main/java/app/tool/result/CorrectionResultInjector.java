package app.tool.result;

/**
 * Member injection of ToolCorrectionResultFragment; the fragment component implements it.
 */
public interface CorrectionResultInjector {
    /**
     * Called once per fragment, from onAttach, behind the injected flag.
     */
    void injectToolCorrectionResultFragment();
}
