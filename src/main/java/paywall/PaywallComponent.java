package paywall;

/**
 * Hilt's injector of the screen: its activity component implements it.
 */
public interface PaywallComponent {
    /**
     * Sets the screen's injected fields; the activity component provides the implementation.
     */
    void injectPaywall();
}
