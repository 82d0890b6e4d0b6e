package image.compress

import image.util.ImageUtils
import java.io.File

class QualityConstraint : CompressConstraint {

    var compressed: Boolean = false
    private val quality: Int = 100

    override fun isSatisfiedBy(imageFile: File): Boolean {
        // False until compress has run once, so each instance re-encodes exactly once.
        return compressed
    }

    override fun compress(imageFile: File): File {
        val destination = ImageUtils.loadBitmap(imageFile)
        val file = ImageUtils.writeBitmap(imageFile, destination, quality = quality)
        compressed = true
        return file
    }
}
