package network.response

import kotlinx.serialization.Serializable

/**
 * When decoded, a missing message key yields an empty string, while an explicit null stays null.
 */
@Serializable
data class ErrorMsg (
    val message: String? = ""
)
