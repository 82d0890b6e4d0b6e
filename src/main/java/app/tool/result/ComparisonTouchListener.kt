/*
 * Touch handler for the compare button that drives the fragment's blinkTimer, whose ticks show
 * imgBefore. On release it cancels the timer, shows imgAfter again and picks the before views by
 * tool type.
 */
package app.tool.result

import android.view.MotionEvent
import android.view.View
import app.pager.makeInvisible
import app.pager.show
import app.analytics.ToolType

// Shows the original image while pressed and restores the result on release.
class ComparisonTouchListener(
    private val fragment: ToolCorrectionResultFragment
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.blinkTimer.start()
        }
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.blinkTimer.cancel()
            fragment.binding.imgAfter.show()
            // For the background-blur tool, imgBeforeBlur stays visible and the plain original is
            // hidden. For any other tool, both before views are hidden.
            if (fragment.tool?.toolType == ToolType.BACKGROUND_BLUR.key) {
                fragment.binding.imgBefore.makeInvisible()
                fragment.binding.imgBeforeBlur.show()
            } else {
                fragment.binding.imgBeforeBlur.makeInvisible()
                fragment.binding.imgBefore.makeInvisible()
            }
        }
        // Returning true for every event keeps the gesture with this view, so the ACTION_UP after
        // an ACTION_DOWN reaches this listener.
        return true
    }
}
