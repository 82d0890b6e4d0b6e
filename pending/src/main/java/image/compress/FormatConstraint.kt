package image.compress

import android.graphics.Bitmap
import image.util.ImageUtils
import java.io.File

class FormatConstraint(val format: Bitmap.CompressFormat) : CompressConstraint {

    override fun isSatisfiedBy(imageFile: File): Boolean {
        // Satisfied only when the file's detected format already equals the target.
        return format == ImageUtils.compressFormat(imageFile)
    }

    override fun compress(imageFile: File): File {
        val destination = ImageUtils.loadBitmap(imageFile)
        // Re-encodes the decoded bitmap into the target format.
        return ImageUtils.writeBitmap(imageFile, destination, format)
    }
}
