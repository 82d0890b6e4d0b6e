package image.compress

import android.graphics.BitmapFactory
import image.util.ImageUtils
import java.io.File

class ResolutionConstraint : CompressConstraint {

    private val maxWidth: Int = 2560
    private val maxHeight: Int = 1440

    override fun isSatisfiedBy(imageFile: File): Boolean {
        val options = BitmapFactory.Options()
        // Reads only the dimensions and decodes no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        // A sample size of 1 or less means the image already fits within 2560x1440.
        return ImageUtils.calculateSampleSize(options, maxWidth, maxHeight) <= 1
    }

    override fun compress(imageFile: File): File {
        val result = ImageUtils.decodeSampledBitmap(imageFile, maxWidth, maxHeight)
        return ImageUtils.writeBitmap(imageFile, ImageUtils.adjustBitmap(imageFile, result))
    }
}
