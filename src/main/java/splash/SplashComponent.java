package splash;

/**
 * Hilt's injector of the screen: its activity component implements it.
 */
public interface SplashComponent {
    /**
     * Sets the screen's injected fields; the activity component provides the implementation.
     */
    void injectSplash();
}
