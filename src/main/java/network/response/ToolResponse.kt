/*
 * Serializable wrapper that decodes a single Tool from a response's data field.
 */
package network.response

import app.model.Tool
import kotlinx.serialization.Serializable

@Serializable
data class ToolResponse(
    val data : Tool
)
