/*
 * Describes a category of tools, decoded with kotlinx.serialization using keys such as "_id", and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must use the same
 * field order: three strings, then the tools list, then the animation flag. If the order changes
 * in one place only, fields are read back into the wrong slots.
 */
package app.model

import android.os.Parcelable
import android.os.Parcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolCategory(
    @SerialName("_id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("categoryType")
    val categoryType: String? = null,
    @SerialName("tools")
    val tools: ArrayList<Tool>? = null,
    var isStartAnimation: Boolean? = false,

    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(categoryType)
        // writeValue records null, so a missing list or flag reads back as null rather than as
        // empty or false.
        parcel.writeValue(tools)
        parcel.writeValue(isStartAnimation)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolCategory> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ToolCategory = ToolCategory(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Tool::class.java.classLoader) as ArrayList<Tool>?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

            override fun newArray(size: Int): Array<ToolCategory?> = arrayOfNulls(size)
        }
    }
}
