/*
 * Holds the parameters of one tool request and lets it travel two ways: as JSON through
 * kotlinx.serialization, and between Android components as a Parcel. The JSON form takes its keys
 * from the property names, except hasBlur and bgColor, which appear as "blur" and "bgcolor". In
 * the Parcel form, writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order. A nullable number, flag or list goes out as a presence int
 * first, and its value follows only when that int is 1.
 */
package app.request

import android.os.Parcel
import android.os.Parcelable
import app.model.Circle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.response.ImageInfo

@Serializable
data class ToolRequest (
    val deviceId: String,
    val image: ImageInfo,
    val tool: String ? = null,
    @SerialName("blur")
    val hasBlur: Boolean ? = null,
    val templateId: String ? = null,
    val cartoonType: String ? = null,
    @SerialName("bgcolor")
    val bgColor: String ? = null,
    val dpi: Int ? = null,
    val mmHeight: Int ? = null,
    val mmWidth: Int ? = null,
    val dress: String ? = null,
    val printBgColor: String ? = null,
    val printMmHeight: Int ? = null,
    val printMmWidth: Int ? = null,
    val rectangles: List<Circle> ? = null,
    val styleId: String ? = null,
    val platform: String,
    val sandbox: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolRequest> {
            // Each read must match the position and form of the matching write in writeToParcel,
            // because a Parcel has no field names, so a change to one side must be made on the
            // other too.
            override fun createFromParcel(parcel: Parcel) = ToolRequest(
                deviceId = parcel.readString()!!,
                image = ImageInfo.CREATOR.createFromParcel(parcel),
                tool = parcel.readString(),
                hasBlur = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                templateId = parcel.readString(),
                cartoonType = parcel.readString(),
                bgColor = parcel.readString(),
                dpi = if (parcel.readInt() != 0) parcel.readInt() else null,
                mmHeight = if (parcel.readInt() != 0) parcel.readInt() else null,
                mmWidth = if (parcel.readInt() != 0) parcel.readInt() else null,
                dress = parcel.readString(),
                printBgColor = parcel.readString(),
                printMmHeight = if (parcel.readInt() != 0) parcel.readInt() else null,
                printMmWidth = if (parcel.readInt() != 0) parcel.readInt() else null,
                rectangles = if (parcel.readInt() != 0) ArrayList<Circle>().also {
                    // This count is the size written after the presence flag, and each Circle then
                    // consumes its own bytes through Circle.CREATOR.
                    val size = parcel.readInt()
                    for (i in (0 until size)) {
                        it.add(Circle.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                styleId = parcel.readString(),
                platform = parcel.readString()!!,
                sandbox = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ToolRequest?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            // deviceId is non-null here, and the reader asserts that with !!.
            writeString(deviceId)
            // ImageInfo is written inline with no class name, so the reader calls
            // ImageInfo.CREATOR directly rather than reading a Parcelable.
            image.writeToParcel(parcel, flags)
            writeString(tool)
            // hasBlur = false writes 1 then 0, while null writes a single 0, so the reader checks
            // the flag before reading the value.
            if (hasBlur != null) {
                writeInt(1)
                writeInt(if (hasBlur) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(templateId)
            writeString(cartoonType)
            writeString(bgColor)
            // dpi = 300 writes 1, 300, and null writes only 0, so a stored zero still differs from
            // an absent value.
            if (dpi != null) {
                writeInt(1)
                writeInt(dpi)
            } else {
                writeInt(0)
            }
            if (mmHeight != null) {
                writeInt(1)
                writeInt(mmHeight)
            } else {
                writeInt(0)
            }
            if (mmWidth != null) {
                writeInt(1)
                writeInt(mmWidth)
            } else {
                writeInt(0)
            }
            writeString(dress)
            writeString(printBgColor)
            if (printMmHeight != null) {
                writeInt(1)
                writeInt(printMmHeight)
            } else {
                writeInt(0)
            }
            if (printMmWidth != null) {
                writeInt(1)
                writeInt(printMmWidth)
            } else {
                writeInt(0)
            }
            // Two circles write 1, 2, circle, circle. An empty list writes 1, 0 and reads back as
            // an empty list, not as null.
            if (rectangles != null) {
                writeInt(1)
                writeInt(rectangles.size)
                rectangles.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                writeInt(0)
            }
            writeString(styleId)
            writeString(platform)
            // sandbox is non-null, so it gets no presence flag and is stored only as 1 or 0.
            writeInt(if (sandbox) 1 else 0)
        }
    }

}
