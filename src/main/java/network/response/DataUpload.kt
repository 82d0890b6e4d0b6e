package network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A class representing the data uploaded to the server.
 *
 * @property url The URL of the uploaded data.
 * @property title The title of the uploaded data.
 * @property metadata The metadata of the uploaded data, represented by an ImageMetadata object.
 */
@Serializable
data class DataUpload(
    val url: String? = null,
    val title: String? = null,
    val metadata: ImageMetadata? = null,
) : Parcelable {

    /**
     * Writes the data upload object to a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is part of the parcel format; reordering these calls breaks
        // createFromParcel.
        parcel.writeString(url)
        parcel.writeString(title)
        // A leading int flag marks whether the metadata follows.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataUpload> = object : Parcelable.Creator<DataUpload> {
            override fun createFromParcel(parcel: Parcel): DataUpload {
                // Fields are read in the exact order writeToParcel writes them: url, title, then
                // the metadata flag.
                return DataUpload(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ImageMetadata.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DataUpload?> {
                // Platform arrays of Parcelables start with null slots, filled in as items are
                // read.
                return arrayOfNulls(size)
            }
        }
    }
}
