/*
 * Lets the user paint a trail of translucent circles by dragging and hands the trail to onDone
 * when the finger lifts. onTouchEvent builds the points list and onDraw paints every stored point
 * with fillPaint, so the two share points, radius and fillPaint. A press starts a new list and
 * restores the visible color; the lift makes the paint transparent, so the trail vanishes from
 * screen while onDone keeps the list.
 */
package com.lanvirix.photo.enhancer.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvirix.photo.enhancer.R
import app.model.Circle

class CustomDrawView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorWhite_50)
        style = Paint.Style.FILL
        strokeWidth = 10f
    }

    private var points: ArrayList<Circle> = arrayListOf()
    internal var radius = 50f
    /**
     * Set to the ACTION_DOWN point, so a stroke's first move is compared against where it began.
     */
    private var lastPoint = Circle(0f, 0f, radius, radius)
    internal var onDone: (List<Circle>) -> Unit = {}
    internal var drawable = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when drawing is off lets the gesture go to views underneath.
        if (!drawable) return false
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fillPaint.color = ContextCompat.getColor(context, R.color.colorWhite_50)
                // A new list is made here instead of clearing the old one, so the list passed to
                // onDone on the last lift is left as it was.
                points = arrayListOf()
                points.add(Circle(x, y, radius, radius))
                // With radius 50, a move from (0,0) to (30,30) is about 42 away and is skipped.
                lastPoint = Circle(x, y, radius, radius)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Each point is compared with the last point kept, not with the last touch, so
                // slow drags still add circles about one radius apart.
                val point = Circle(x, y, radius, radius)
                val dx = (point.x ?: 0f) - (lastPoint.x ?: 0f)
                val dy = (point.y ?: 0f) - (lastPoint.y ?: 0f)
                // add the point only when it is at least one radius away from the last added point
                if ((dx * dx) + (dy * dy) >= (radius * radius)) {
                    points.add(point)
                    lastPoint = point
                }
            }

            MotionEvent.ACTION_UP -> {
                onDone.invoke(points)
                // The points stay in the list; only the paint turns invisible, so the next redraw
                // shows nothing.
                fillPaint.color = Color.TRANSPARENT
                invalidate()
                return true
            }

            else -> return false
        }

        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (point in points) {
            // This uses the current radius, not the one stored in each Circle, so changing radius
            // also resizes a trail already drawn. A missing coordinate draws at 0.
            canvas.drawCircle(point.x ?: 0f, point.y ?: 0f, radius, fillPaint)
        }
    }
}
