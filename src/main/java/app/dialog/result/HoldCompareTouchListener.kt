/*
 * Drives press-and-hold comparison: touch down starts the fragment's hold timer, which reveals the
 * before image, and lifting or cancelling stops it and restores the after image.
 */
package app.dialog.result

import android.view.MotionEvent
import android.view.View
import app.pager.makeInvisible
import app.pager.show

class HoldCompareTouchListener(private val fragment: ToolCutoutResultFragment) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.holdTimer.start()
        }

        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            fragment.holdTimer.cancel()
            fragment.binding.imgBefore.makeInvisible()
            fragment.binding.imgAfter.show()
        }
        // Consuming the DOWN keeps the later UP and CANCEL events coming here.
        return true
    }

}
