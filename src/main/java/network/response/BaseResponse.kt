package network.response

import kotlinx.serialization.Serializable

/**
 * A model class representing the base response from the server.
 *
 * @property success The success status of the response.
 * @property message The message associated with the response.
 * @property code The status code of the response.
 * @property error The error object, which contains error details if any.
 */
@Serializable
data class BaseResponse(
    val success: String? = "",
    val message: String? = "",
    val code: Int? = 0,
    val error: ResponseError?
)
