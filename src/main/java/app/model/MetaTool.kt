/*
 * Wraps an optional PrintLayoutImage and makes it both kotlinx-serializable and Parcelable. In the
 * parcel an int flag comes first, 0 for absent and 1 for present, followed by the image's own
 * data; the parcel constructor and writeToParcel must keep this order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MetaTool(
    val printLayoutImage: PrintLayoutImage? = null
) : Parcelable {
    /**
     * Any nonzero flag is read as present, so the image's fields must follow it directly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PrintLayoutImage.CREATOR.createFromParcel(parcel)) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        when (printLayoutImage) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                printLayoutImage.writeToParcel(parcel, flag)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MetaTool> {
        override fun createFromParcel(parcel: Parcel) = MetaTool(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MetaTool>(size)
    }
}
