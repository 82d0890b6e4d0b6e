/*
 * A single callback that takes no arguments, so implementers learn nothing beyond the call itself.
 */
package app.paywall;

public interface BillingReadyListener {

    public void onBillingReady();
}
