/*
 * Makes an image file use a given bitmap compress format, re-encoding the decoded bitmap only when
 * the file's detected format differs.
 */
package image.compress

import android.graphics.Bitmap
import id.zelory.compressor.compressFormat
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.loadBitmap
import id.zelory.compressor.overWrite
import java.io.File

class FormatConstraint(val format: Bitmap.CompressFormat) : Constraint {

    override fun isSatisfied(imageFile: File): Boolean {
        return format == imageFile.compressFormat()
    }

    override fun satisfy(imageFile: File): File {
        val destination = loadBitmap(imageFile)
        return overWrite(imageFile, destination, format)
    }
}
