package com.lanvirix.photo.enhancer.ui.widget.loading

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.lanvirix.photo.enhancer.R

/**
 * Spinner of two arcs half a turn apart that rotate and grow or shrink a little on every frame.
 */
class ProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Gates drawing; hide() never clears it here, so it stays true after the hide animation unless
     * the listener resets it.
     */
    internal var visible = false

    private var arcPaint: Paint = Paint()

    private val arcBounds: RectF = RectF()

    // Degrees for start the arc, from 0 to 360
    private var startAngle: Int = 10

    // Degrees for start the red arc, from 0 to 360
    private var redStartAngle: Int = 190

    // Flag to indicate if we need to draw more or less arc in each step
    private var growing: Boolean = true

    // Half the side of the square the arcs are drawn in
    private var size: Int

    // How many degrees we are going to make the arc
    private var sweepAngle: Float

    // How many degrees the arcs rotate in each step
    private var angleStep: Int

    // how many degrees we are going to increase or decrease the arc
    private var sweepStep: Float

    init {
        size = context.resources.getDimensionPixelSize(R.dimen.progressViewWidth)
        sweepAngle = context.resources.getDimension(R.dimen.progressViewArcWidth)
        angleStep = 10
        sweepStep = 2F
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = context.resources.getDimension(R.dimen.progressViewStrokeCircleWidth)
        arcPaint.strokeCap = Paint.Cap.ROUND
    }

    fun show() {
        visibility = View.VISIBLE

        // Grows from nothing to full size over 300 ms around the view's pivot.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0F, 1F)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0F, 1F)
        scaleX.duration = 300
        scaleX.interpolator = LinearInterpolator()
        scaleY.duration = 300
        scaleY.interpolator = LinearInterpolator()

        val scaleUp = AnimatorSet()
        scaleUp.playTogether(scaleX, scaleY)
        scaleUp.start()

        visible = true
        invalidate()
    }

    fun hide() {
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1F, 0F)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1F, 0F)
        scaleX.duration = 300
        scaleX.interpolator = LinearInterpolator()
        scaleY.duration = 300
        scaleY.interpolator = LinearInterpolator()

        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleX, scaleY)
        // The listener receives this view, so the post-animation state change happens there once
        // shrinking ends.
        scaleDown.addListener(ProgressAnimatorListener(this))
        scaleDown.start()

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Returning without invalidate() stops the frame loop until show() runs again.
        if (!visible) {
            return
        }

        // First draw the yellow arc
        arcPaint.color = ContextCompat.getColor(context, R.color.colorYellow)
        canvas.drawArc(
            arcBounds,
            startAngle.toFloat(),
            sweepAngle,
            false,
            arcPaint
        )

        // Draw the red arc
        arcPaint.color = ContextCompat.getColor(context, R.color.colorRed)
        canvas.drawArc(
            arcBounds,
            redStartAngle.toFloat(),
            sweepAngle,
            false,
            arcPaint
        )

        // Move the start angle from 0 to 360 degrees
        startAngle += angleStep
        redStartAngle += angleStep
        // Reset the start angle after a complete cycle
        if (startAngle > 360) {
            startAngle -= 360
        }
        if (redStartAngle > 360) {
            redStartAngle -= 360
        }

        // Change the sweep of the arc. When reach the limits change growing flag
        if (growing) {
            if (sweepAngle < 160F) {
                sweepAngle += sweepStep
                invalidate()
            }
        } else {
            if (sweepAngle > angleStep) {
                sweepAngle -= (2 * sweepStep)
                invalidate()
            }
        }
        // Flips direction at the limits; invalidate() here keeps the animation running on the
        // frame where the limit stops the sweep change.
        if (sweepAngle >= 160F || sweepAngle <= 10F) {
            growing = !growing
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A square of side 2*size centred in the view; for w = 200 and size 40 it spans x 60..140.
        arcBounds.set(
            (w / 2 - size).toFloat(), (h / 2 - size).toFloat(),
            (w / 2 + size).toFloat(), (h / 2 + size).toFloat()
        )
    }
}
