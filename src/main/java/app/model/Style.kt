/*
 * A serializable, Parcelable model of a style entry that holds ids, a name, before and after
 * images, demo images, a tool, flags and a video. writeToParcel writes the fields in a fixed
 * order, and each nullable object or Boolean gets an int marker first: 1 for present, 0 for null.
 * CREATOR reads the same sequence back in the same order. Adding or reordering a field on only one
 * side shifts every later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.response.ImageInfo

@Serializable
@SerialName("com.lanvirix.photo.enhancer.data.models.Style")
data class Style(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val styleId: String? = null,
    val imageBefore: ImageInfo? = null,
    val imageAfter: ImageInfo? = null,
    val demoImages: ArrayList<ImageInfo>? = null,
    val tool: Tool? = null,
    val isSample: Boolean? = false,
    val isRecommend: Boolean? = false,
    val fileType: String? = null,
    val video: ImageInfo? = null,
    var isStartAnimation: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(styleId)
        // Inside with(parcel), this is the parcel, so nested writeToParcel calls append to the
        // same stream.
        imageBefore?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
        imageAfter?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
        // The list is written as marker, count, then elements. Two images give 1, 2, image, image;
        // an empty list gives 1, 0.
        demoImages?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { demoImage ->
                demoImage.writeToParcel(this, flags)
            }
        } ?: run {
            writeInt(0)
        }
        tool?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
        // Booleans take two ints, marker then value, so null, false and true stay distinct as 0,
        // then 1 0, then 1 1.
        isSample?.let {
            writeInt(1)
            writeInt(if (it == true) 1 else 0)
        } ?: run {
            writeInt(0)
        }
        isRecommend?.let {
            writeInt(1)
            writeInt(if (it == true) 1 else 0)
        } ?: run {
            writeInt(0)
        }
        // fileType has no marker, like the first three strings, because writeString and readString
        // carry null themselves.
        writeString(fileType)
        video?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
        isStartAnimation?.let {
            writeInt(1)
            writeInt(if (it == true) 1 else 0)
        } ?: run {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Style> = object : Parcelable.Creator<Style> {
            override fun createFromParcel(parcel: Parcel): Style = with(parcel) {
                // The arguments are positional, so their order must match both the constructor and
                // writeToParcel.
                return Style(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else ArrayList<ImageInfo>().apply {
                        // The count is read only after a nonzero marker, mirroring the write side.
                        val size = readInt()
                        for (i in 0 until size) add(ImageInfo.CREATOR.createFromParcel(parcel))
                    },
                    if (readInt() == 0) null else Tool.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readInt() != 0,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Style>(size)
        }
    }
}
