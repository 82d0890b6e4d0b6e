/*
 * Lowers JPEG quality step by step until the file is at most 4096000 bytes or the attempt limit is
 * reached.
 */
package image.compress

import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.loadBitmap
import id.zelory.compressor.overWrite
import java.io.File
import kotlin.math.max

class SizeConstraint(
    private val qualityStep: Int,
    private val maxAttempts: Int
) : Constraint {

    private var attempts: Int = 0
    private val minQuality: Int = 10
    private val maxBytes: Long = 4096000

    override fun isSatisfied(imageFile: File): Boolean {
        return imageFile.length() <= maxBytes || attempts >= maxAttempts
    }

    override fun satisfy(imageFile: File): File {
        attempts++
        var quality = 100 - (attempts * qualityStep)
        // With qualityStep 30, the fourth attempt would give -20, which is raised to the floor of
        // 10. Each attempt re-encodes the previous output.
        quality = max(quality, minQuality)
        val destination = loadBitmap(imageFile)
        return overWrite(imageFile, destination, quality = quality)
    }
}
