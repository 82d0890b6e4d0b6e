// Stand-in for the AppsFlyer purchase connector (purchase-connector, not rebuilt here): the
// validation result of one subscription (never produced here).
package com.appsflyer.internal.models;

public final class SubscriptionValidationResult {

    private final boolean success;
    private final SubscriptionPurchase subscriptionPurchase;
    private final ValidationFailureData failureData;

    public SubscriptionValidationResult(boolean success, SubscriptionPurchase subscriptionPurchase,
            ValidationFailureData failureData) {
        this.success = success;
        this.subscriptionPurchase = subscriptionPurchase;
        this.failureData = failureData;
    }

    public boolean getSuccess() {
        return success;
    }

    public SubscriptionPurchase getSubscriptionPurchase() {
        return subscriptionPurchase;
    }

    public ValidationFailureData getFailureData() {
        return failureData;
    }
}
