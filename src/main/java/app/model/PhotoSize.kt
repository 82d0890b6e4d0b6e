/*
 * Holds one photo size record for kotlinx.serialization; every field has a default, so missing
 * keys decode to null text or zero dimensions.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanvirix.photo.enhancer.data.models.PhotoSize")
data class PhotoSize(
    val _id: String? = null,
    val category: String? = null,
    val name: String? = null,
    val description: String? = null,
    val size: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val id: String? = null
)
