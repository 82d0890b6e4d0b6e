package image.compress

import image.util.ImageUtils
import java.io.File
import kotlin.math.max

class SizeConstraint(
    private val qualityStep: Int,
    private val maxAttempts: Int
) : CompressConstraint {

    private var attempts: Int = 0
    private val minQuality: Int = 10
    private val maxBytes: Long = 4096000

    override fun isSatisfiedBy(imageFile: File): Boolean {
        // Also satisfied after maxAttempts, so compression stops even if the file stays above the
        // limit.
        return imageFile.length() <= maxBytes || attempts >= maxAttempts
    }

    override fun compress(imageFile: File): File {
        attempts++
        var quality = 100 - (attempts * qualityStep)
        quality = max(quality, minQuality)
        val destination = ImageUtils.loadBitmap(imageFile)
        return ImageUtils.writeBitmap(imageFile, destination, quality = quality)
    }
}
