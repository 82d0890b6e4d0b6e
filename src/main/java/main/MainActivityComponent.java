package main;

/**
 * Hilt's injector of the screen: its activity component implements it.
 */
public interface MainActivityComponent {
    /**
     * Sets the screen's injected fields; the activity component provides the implementation.
     */
    void injectMain();
}
