/*
 * Holds an image's source, title and optional pixel size, read by kotlinx.serialization and also
 * passed through Parcels. writeToParcel and CREATOR must keep the same order: src, title, a
 * presence flag, then the metadata's own fields.
 */
package network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ImageInfo (
    val src:String? = null,
    val title:String? = null,
    val metadata:ImageMetadata? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel)
        {
            writeString(src)
            writeString(title)
            // Flag 0 means no metadata follows and 1 means ImageMetadata's fields follow; the
            // reader treats any non-zero flag as present.
            if(metadata == null)
                writeInt(0)
            else
            {
                writeInt(1)
                metadata.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(parcel: Parcel): ImageInfo {
                // The arguments are read in write order: src, title, flag, metadata.
                return ImageInfo(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ImageMetadata.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
