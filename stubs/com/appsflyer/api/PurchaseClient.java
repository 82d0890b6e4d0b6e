// Stand-in for the AppsFlyer purchase connector (purchase-connector, not rebuilt here): the
// client is built as usual, but observing transactions does nothing and no validation result
// listener is ever called, since nothing is sent to AppsFlyer.
package com.appsflyer.api;

import android.content.Context;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;
import java.util.Map;

public interface PurchaseClient {

    void startObservingTransactions();

    interface ValidationResultListener<T> {

        void onResponse(T result);

        void onFailure(String result, Throwable error);
    }

    interface InAppPurchaseValidationResultListener
            extends ValidationResultListener<Map<String, InAppPurchaseValidationResult>> {
    }

    interface SubscriptionPurchaseValidationResultListener
            extends ValidationResultListener<Map<String, SubscriptionValidationResult>> {
    }

    final class Builder {

        private final Context context;
        private final Store store;
        private boolean logSubscriptions;
        private boolean autoLogInApps;
        private boolean sandbox;
        private SubscriptionPurchaseValidationResultListener subscriptionValidationResultListener;
        private InAppPurchaseValidationResultListener inAppValidationResultListener;

        public Builder(Context context, Store store) {
            this.context = context;
            this.store = store;
        }

        public Builder logSubscriptions(boolean logSubscriptions) {
            this.logSubscriptions = logSubscriptions;
            return this;
        }

        public Builder autoLogInApps(boolean autoLogInApps) {
            this.autoLogInApps = autoLogInApps;
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            return this;
        }

        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener listener) {
            this.subscriptionValidationResultListener = listener;
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) {
            this.inAppValidationResultListener = listener;
            return this;
        }

        /**
         * build reads none of the settings stored on this builder (the logging flags, sandbox or
         * either listener), while the real connector's client uses them when it observes and
         * validates purchases.
         */
        public PurchaseClient build() {
            return () -> {
                // offline: no transaction is observed and no listener is called
            };
        }
    }
}
