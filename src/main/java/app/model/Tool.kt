/*
 * Tool holds a tool record decoded by kotlinx.serialization, where the JSON keys "_id" and "tool"
 * map to id and toolId. It travels between Android components as a Parcelable through hand-written
 * code. writeToParcel and CREATOR.createFromParcel must visit the fields in the same order. Each
 * nullable non-string field is preceded by an int flag: 0 means null and 1 means a value follows.
 * Nested ImageInfo and MetaTool values are written by their own writeToParcel and read back by
 * their own CREATORs.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.response.ImageInfo

@Serializable
data class Tool(

    @SerialName("_id")
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageBefore: ImageInfo? = null,
    val imageAfter: ImageInfo? = null,
    val toolType: String? = null,
    @SerialName("tool")
    val toolId: String? = null,
    val fileType: String? = null,
    val status: String? = null,
    val templateId: String? = null,
    val demoImages : ArrayList<ImageInfo>? = null,
    val meta: MetaTool? = null,
    val isRecommend: Boolean? = null,
    val isShow: Boolean? = null,
    var isStartAnimation: Boolean? = false,
): Parcelable {

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        // The flag tells the reader whether to call ImageInfo.CREATOR at all. Without it, a null
        // image would shift every field read after it.
        if (imageBefore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageBefore.writeToParcel(parcel, flags)
        }
        if (imageAfter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageAfter.writeToParcel(parcel, flags)
        }
        parcel.writeString(toolType)
        parcel.writeString(toolId)
        parcel.writeString(fileType)
        parcel.writeString(status)
        parcel.writeString(templateId)
        // The list is laid out as a flag, then a size, then each element. For example, two demo
        // images write 1, 2 and then two ImageInfo blocks.
        if (demoImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(demoImages.size)
            demoImages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }

        // Each Boolean takes a presence flag and then a value, so null, false and true stay
        // distinct: null writes 0, false writes 1,0 and true writes 1,1.
        if (isRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecommend!!) 1 else 0)
        }

        if (isShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShow!!) 1 else 0)
        }

        if (isStartAnimation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStartAnimation!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tool> = object : Parcelable.Creator<Tool> {
            // Named arguments are evaluated in the order written, so this list must match
            // writeToParcel field for field. A new field must be added at the same position in
            // both places.
            override fun createFromParcel(parcel: Parcel): Tool {
                return Tool(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageBefore = if (parcel.readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                    imageAfter = if (parcel.readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                    toolType = parcel.readString(),
                    toolId = parcel.readString(),
                    fileType = parcel.readString(),
                    status = parcel.readString(),
                    templateId = parcel.readString(),
                    demoImages = if (parcel.readInt() == 0) null else {
                        // The size was written just before the elements, so the loop consumes
                        // exactly that many ImageInfo blocks and leaves the parcel positioned at
                        // meta's flag.
                        val sizeArr = parcel.readInt()
                        val arr = ArrayList<ImageInfo>(sizeArr)
                        for (i in 0 until sizeArr) {
                            arr.add(ImageInfo.CREATOR.createFromParcel(parcel))
                        }
                        arr
                    },
                    meta = if (parcel.readInt() == 0) null else MetaTool.CREATOR.createFromParcel(parcel),
                    isRecommend = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isShow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isStartAnimation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            // This returns an all-null array that the framework fills when it unparcels arrays of
            // Tool.
            override fun newArray(size: Int): Array<Tool?> {
                return arrayOfNulls(size)
            }

        }
    }
}
