package image.compress

import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.loadBitmap
import id.zelory.compressor.overWrite
import java.io.File

/**
 * Re-encodes the image once at quality 100. After the first satisfy, the flag keeps isSatisfied
 * true, so a reused instance never encodes again.
 */
class QualityConstraint : Constraint {

    var compressed: Boolean = false
    private val quality: Int = 100

    override fun isSatisfied(imageFile: File): Boolean {
        return compressed
    }

    override fun satisfy(imageFile: File): File {
        val destination = loadBitmap(imageFile)
        val file = overWrite(imageFile, destination, quality = quality)
        compressed = true
        return file
    }
}
