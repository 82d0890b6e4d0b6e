/*
 * A single callback that takes no arguments and carries no data about what changed.
 */
package app.paywall;

public interface PurchaseStateListener {

    public void onStateChanged();
}
