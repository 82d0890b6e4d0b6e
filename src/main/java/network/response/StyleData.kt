/*
 * Holds one named group of styles, decoded with kotlinx.serialization under a fixed serial name
 * and passed between Android components through a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair: both walk the seven constructor fields in the same order,
 * strings with writeString/readString and the rest with writeValue/readValue.
 */
package network.response

import android.os.Parcelable
import app.model.Style
import android.os.Parcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the argument order in createFromParcel; adding or moving a
        // field in only one place shifts every later read.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeValue(styles)
        parcel.writeValue(isRecommend)
        parcel.writeValue(isHighlight)
        parcel.writeValue(banner)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StyleData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StyleData {
                // readValue needs a class loader to rebuild the list's Style elements and the
                // ImageInfo banner.
                val loader = StyleData::class.java.classLoader
                return StyleData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as ArrayList<Style>?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as ImageInfo?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StyleData?> = arrayOfNulls(size)
        }
    }
}
