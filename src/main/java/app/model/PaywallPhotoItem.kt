/*
 * Holds a before-image resource id and an optional after-image id and parcels them as ints. The
 * after id is preceded by a presence flag, and reader and writer share that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PaywallPhotoItem(
    val imageBeforeResource: Int,
    val imageAfterResource: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null }) {
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.run {
            writeInt(imageBeforeResource)
            // The flag 1 is written while the argument is evaluated, before the outer writeInt
            // writes the id; null writes only 0, which the constructor reads as absent.
            writeInt(imageAfterResource.run {
                if (this != null) {
                    writeInt(1)
                    this
                } else 0
            })
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PaywallPhotoItem> {
        override fun createFromParcel(parcel: Parcel) = PaywallPhotoItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PaywallPhotoItem>(size)
    }
}
