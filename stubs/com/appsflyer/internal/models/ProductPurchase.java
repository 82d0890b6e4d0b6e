// Stand-in for the AppsFlyer purchase connector (purchase-connector, not rebuilt here): the
// details of a validated in-app purchase, as held by a validation result (never produced here).
package com.appsflyer.internal.models;

/**
 * Empty here, while the connector's class carries the purchase's fields.
 */
public final class ProductPurchase {
}
