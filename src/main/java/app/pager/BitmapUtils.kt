package app.pager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import kotlin.math.max
import kotlin.math.min

object BitmapUtils {

    /**
     * The bitmap scaled to cover width x height and cut to it (to a circle when circular), or null
     * while the target has no size.
     */
    fun resize(bitmap: Bitmap, width: Int, height: Int, circular: Boolean): Bitmap? {
        if (width <= 0 || height <= 0) return null
        // max makes the image cover both sides. Example: 100x200 into 300x300 scales by 3 to
        // 300x600.
        val scale = max(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        val matrix = Matrix().apply {
            setScale(scale, scale)
            // Centres the overflow, so the 600 px height moves up 150 and both edges are cut
            // evenly.
            postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (circular) {
            canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, paint)
            // SRC_IN keeps the photo only where the circle was drawn, so the corners stay
            // transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(bitmap, matrix, paint)
        return result
    }
}
