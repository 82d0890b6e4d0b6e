/*
 * Serializable body: package name and purchase token are required, product and subscription IDs
 * are optional.
 */
package app.request

import kotlinx.serialization.Serializable

@Serializable
data class IAPRequest(
    val packageName: String,
    val productId: String? = null,
    val subscriptionId: String? = null,
    val purchaseToken: String
)
