package app.tool.coroutine

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

/**
 * Runs once Pro is bought from the daily-limit dialog: the tool screen sends its photo again, now
 * without the limit.
 */
class ToolPurchaseCallback(private val fragment: ToolCreateFragment) : () -> Unit {
    override fun invoke() {
        // Calls the same entry point as the user's tap, so its checks run again.
        fragment.onPrimaryAction()
    }
}
