package base

import android.widget.Toast
import androidx.annotation.LayoutRes

/**
 * Base of a tool's screen: one main action (the screen's "Process" button) and short messages to
 * the user.
 */
abstract class ToolBaseFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    /** The screen's main action. */
    abstract fun onPrimaryAction()

    /** Shows a short message, when there is one and the screen is still attached. */
    fun showMessage(message: String?) {
        // context is null once the fragment is detached, and then no message is shown.
        val context = context ?: return
        // A null or empty message shows nothing.
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
