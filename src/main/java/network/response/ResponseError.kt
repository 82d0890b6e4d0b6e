/*
 * Error body as decoded: an optional message, empty when absent, plus error entries.
 */
package network.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError (
    val message:String? = "",
    val errors:List<ErrorMsg>?
)
