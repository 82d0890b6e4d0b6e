package network.response

import app.model.Tool
import kotlinx.serialization.Serializable

/**
 * The effect that an apply call created or updated.
 */
@Serializable
data class NetworkResult(
    val data: Tool
)
