/*
 * Deserialized list of photo sizes; data is null when the field is absent.
 */
package network.response

import app.model.PhotoSize
import kotlinx.serialization.Serializable

@Serializable
class PhotoSizesResponse(
    val data: List<PhotoSize>? = null
)
