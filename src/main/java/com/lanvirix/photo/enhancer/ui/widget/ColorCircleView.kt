/*
 * Draws a filled, anti-aliased circle in circleColor, using only the width for both centre and
 * radius, so it fits a square view. Setting circleColor invalidates the view to redraw.
 */
package com.lanvirix.photo.enhancer.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ColorCircleView(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    var circleColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Integer division: a 49-pixel width gives a radius of 24 and a centre at (24, 24).
        val radius: Int = width / 2
        circlePaint.color = circleColor
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), circlePaint)
    }
}
