package librarydetail;

/**
 * Hilt's injector of the library detail screen: its activity component implements it.
 */
public interface LibraryDetailActivity_GeneratedInjector {
    /**
     * Sets the screen's injected fields; the activity component provides the implementation.
     */
    void injectLibraryDetailActivity();
}
