/*
 * Carries an image's src and key through both kotlinx.serialization and Android Parcel transfer.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanvirix.photo.enhancer.data.models.PrintLayoutImage")
data class PrintLayoutImage(
    val src: String? = null,
    val key: String? = null
): Parcelable {
    override fun describeContents() = 0
    /**
     * Writes src then key; createFromParcel reads them back in that order, so both sides must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(src)
        out.writeString(key)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintLayoutImage> = object : Parcelable.Creator<PrintLayoutImage> {
            // Null values round-trip, since Parcel's writeString and readString both accept null.
            override fun createFromParcel(`in`: Parcel) = PrintLayoutImage(`in`.readString(), `in`.readString())
            override fun newArray(size: Int) = arrayOfNulls<PrintLayoutImage>(size)
        }
    }
}
