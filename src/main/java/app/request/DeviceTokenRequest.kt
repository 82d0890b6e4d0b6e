/*
 * Serializable body holding a platform and token, each nullable.
 */
package app.request

import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokenRequest(
    val platform: String?,
    val token: String?
)
