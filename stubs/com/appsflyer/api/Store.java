// Stand-in for the AppsFlyer purchase connector (purchase-connector, not rebuilt here): the store
// whose purchases the connector would observe.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
