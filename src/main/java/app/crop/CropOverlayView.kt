/*
 * Draws handles over a crop window: a circle at each corner and a short rounded bar along the
 * middle third of each side. Nothing is drawn until setRectF supplies a rectangle, and each call
 * after that redraws the view.
 */
package app.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class CropOverlayView(context: Context): View(context) {
    /**
     * Null until the first setRectF; the caller's RectF object is kept itself, not copied.
     */
    private var cropRect: RectF? = null
    private val handlePaint = Paint().apply {  color = Color.WHITE  }
    private val edgePaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 10f
        // With FILL_AND_STROKE each bar is filled and also outlined 10 wide, so it looks about 5
        // thicker on every side than its 3-wide rectangle.
        style = Paint.Style.FILL_AND_STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        cropRect?.let { rect ->
            // corner handles
            canvas.drawCircle(rect.left, rect.bottom, 15f, handlePaint)
            canvas.drawCircle(rect.left, rect.top, 15f, handlePaint)
            canvas.drawCircle(rect.right, rect.bottom, 15f, handlePaint)
            canvas.drawCircle(rect.right, rect.top, 15f, handlePaint)
            // edge handles over the middle third of each side
            canvas.drawRoundRect(
                rect.left + (rect.right - rect.left) / 3,
                rect.top - 3,
                rect.left + (rect.right - rect.left) / 3 * 2,
                rect.top,
                10f,
                10f,
                edgePaint
            )
            canvas.drawRoundRect(
                rect.left + (rect.right - rect.left) / 3,
                rect.bottom + 3,
                rect.left + (rect.right - rect.left) / 3 * 2,
                rect.bottom,
                10f,
                10f,
                edgePaint
            )

            // The side bars use the vertical middle third and a larger corner radius of 50.
            canvas.drawRoundRect(
                rect.left - 3,
                rect.top + (rect.bottom - rect.top) / 3,
                rect.left,
                rect.top + (rect.bottom - rect.top) / 3 * 2,
                50f,
                50f,
                edgePaint
            )
            canvas.drawRoundRect(
                rect.right + 3,
                rect.top + (rect.bottom - rect.top) / 3,
                rect.right,
                rect.top + (rect.bottom - rect.top) / 3 * 2,
                50f,
                50f,
                edgePaint
            )
        }
    }

    fun setRectF(rectF: RectF) {
        cropRect = rectF
        invalidate()
    }
}
