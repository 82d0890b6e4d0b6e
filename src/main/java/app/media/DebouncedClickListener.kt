package app.media

import android.view.View
import app.analytics.Analytics

/**
 * Listener that enforces a debounce interval to prevent rapid repeated clicks.
 *
 * @property debounceInterval Minimum time interval (in milliseconds) between allowed clicks.
 * @property listenerBlock The main action to be performed on click.
 * @property analyticsAction Optional analytics logging action.
 */
class DebouncedClickListener(
    private val debounceInterval: Long,
    private val listenerBlock: (View) -> Unit,
    private val analyticsAction: (Analytics.() -> Unit)?,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()

        // The first click always passes, because lastClickTime starts at zero. Clicks inside the
        // interval are dropped entirely, and analytics is skipped for them too.
        if (currentTime - lastClickTime >= debounceInterval) {
            lastClickTime = currentTime

            // Execute analytics if provided
            analyticsAction?.let {
                // Analytics is initialised from the clicked view's context before the optional
                // action runs.
                Analytics.init(v.context)
                Analytics.Holder.instance.it()
            }

            listenerBlock.invoke(v)
        }
    }
}
