package network.response

import android.os.Parcelable
import app.model.Style
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and the last four default to null, so JSON with missing keys still
 * decodes. JSON key "_id" maps to id.
 */
@Parcelize
@Serializable
@SerialName("com.lanvirix.photo.enhancer.data.network.response.StyleData")
class StyleData(

    @SerialName("_id")
    val id: String?,
    val name: String?,
    val styles: ArrayList<Style>?,
    val isRecommend: Boolean? = null,
    val isHighlight: Boolean? = null,

    var banner: ImageInfo? = null,
    var description:String? = null
): Parcelable
