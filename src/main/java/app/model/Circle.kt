/*
 * Holds one brushed spot as four optional floats. kotlinx.serialization turns it into JSON, and a
 * hand-written Parcelable carries it between screens.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One brushed spot: its centre and size, sent to the retouch tool as a rectangle.
 */
@Serializable
data class Circle(
    val x: Float? = null,
    val y: Float? = null,
    val width: Float? = null,
    val height: Float? = null
) : Parcelable {
    /**
     * writeValue also records nulls. createFromParcel must read the four values back in this same
     * order: x, y, width, height.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(x)
        parcel.writeValue(y)
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Circle> {
            override fun createFromParcel(parcel: Parcel): Circle {
                val loader = Float::class.java.classLoader
                // Each readValue that meets a written null returns null, and the Float? cast keeps
                // it that way, so missing fields come back as null.
                return Circle(
                    parcel.readValue(loader) as Float?,
                    parcel.readValue(loader) as Float?,
                    parcel.readValue(loader) as Float?,
                    parcel.readValue(loader) as Float?
                )
            }

            override fun newArray(size: Int): Array<Circle?> = arrayOfNulls(size)
        }
    }
}
