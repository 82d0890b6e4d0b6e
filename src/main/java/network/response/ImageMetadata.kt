/*
 * Parcels each side with writeValue and readValue, which store a type tag, so a null side survives
 * the round trip. For example, width 1080 with height null reads back as 1080 and null.
 */
package network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Pixel size of an image; either side may be absent.
 */
@Serializable
data class ImageMetadata(
    val width: Int? = null,
    val height: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Width is written first; createFromParcel reads in the same order.
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageMetadata> {
            override fun createFromParcel(parcel: Parcel): ImageMetadata = ImageMetadata(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int): Array<ImageMetadata?> = arrayOfNulls(size)
        }
    }
}
