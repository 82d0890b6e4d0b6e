/*
 * Downscales images larger than 2560x1440 and keeps their orientation.
 */
package image.compress

import android.graphics.BitmapFactory
import id.zelory.compressor.calculateInSampleSize
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

class ResolutionConstraint : Constraint {

    private val maxWidth: Int = 2560
    private val maxHeight: Int = 1440

    override fun isSatisfied(imageFile: File): Boolean {
        val options = BitmapFactory.Options()
        // Only the bounds are decoded, so the check reads the dimensions without loading pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        // A 5120x2880 image gives a sample size of 2, so it is not satisfied. A sample size of 1
        // means no subsampling is needed.
        return calculateInSampleSize(options, maxWidth, maxHeight) <= 1
    }

    override fun satisfy(imageFile: File): File {
        val result = decodeSampledBitmapFromFile(imageFile, maxWidth, maxHeight)
        // Rotation is applied to the subsampled bitmap before it overwrites the file.
        return overWrite(imageFile, determineImageRotation(imageFile, result))
    }
}
