package app.pager

import android.graphics.Bitmap

/**
 * Scales bitmaps to a view's size.
 */
object BitmapScaler {

    /**
     * The bitmap scaled to width x height, or, with maintainAspectRatio, to the largest size of
     * its own proportions that fits inside them. A size that is not laid out yet (0) leaves the
     * bitmap as it is.
     */
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int, maintainAspectRatio: Boolean): Bitmap {
        if (width <= 0 || height <= 0) return bitmap
        if (!maintainAspectRatio) return Bitmap.createScaledBitmap(bitmap, width, height, true)
        // Example: 1000x500 into 300x300 gives min(0.3, 0.6) = 0.3, so the result is 300x150.
        val ratio = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // Never below 1 px, because createScaledBitmap rejects a zero width or height.
        val scaledWidth = (bitmap.width * ratio).toInt().coerceAtLeast(1)
        val scaledHeight = (bitmap.height * ratio).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }
}
