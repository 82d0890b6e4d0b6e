package app.retouch.result

import android.view.MotionEvent
import android.view.View
import app.pager.makeInvisible
import app.pager.show

/**
 * Listener that shows the before image while the flip button is held and
 * restores the after image when it is released.
 */

class BeforeAfterTouchListener(private val fragment: ToolRetouchResultFragment) : View.OnTouchListener {

    override fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        // The timer shows the before image only on its ticks, so a press is handled by starting it
        // rather than swapping images directly.
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.holdTimer.start()
        }
        // ACTION_UP or a cancelled gesture stops the timer and restores the after image.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            fragment.holdTimer.cancel()
            fragment.binding.imgBefore.makeInvisible()
            fragment.binding.imgAfter.show()
        }
        return true
    }
}
