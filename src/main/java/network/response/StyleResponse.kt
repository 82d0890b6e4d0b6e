/*
 * Wraps a response whose data field holds the style groups, which may be null.
 */
package network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanvirix.photo.enhancer.data.network.response.StyleResponse")
class StyleResponse(
    val data:ArrayList<StyleData>?
)
