/*
 * Holds resource ids for a title, a description and before and after images, and parcels them as
 * consecutive ints. The nullable after-image id is preceded by a presence flag, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingItem(
    val titleResource: Int,
    val descriptionResource: Int,
    val imageBeforeResource: Int,
    val imageAfterResource: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().run { if (this != 0) parcel.readInt() else null }) {
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.run {
            writeInt(titleResource)
            writeInt(descriptionResource)
            writeInt(imageBeforeResource)
            // Evaluating the run block writes flag 1 before the outer writeInt writes the id, so
            // 42 becomes ints 1 then 42; null writes a single 0.
            writeInt(imageAfterResource.run {
                if (this != null) {
                    writeInt(1)
                    this
                } else 0
            })
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OnBoardingItem> {
        override fun createFromParcel(parcel: Parcel) = OnBoardingItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OnBoardingItem>(size)
    }
}
