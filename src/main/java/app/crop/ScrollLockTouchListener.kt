package app.crop

import android.view.MotionEvent
import android.view.View

// Consumes touches outside crop mode so the list cannot be scrolled
class ScrollLockTouchListener(
    private val fragment: ToolFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning true consumes the event, so the list scrolls only in crop mode.
        return !fragment.isCropMode
    }
}
