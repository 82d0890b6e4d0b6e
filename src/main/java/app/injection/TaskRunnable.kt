package app.injection

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity

// type selects which action runs and how target is interpreted
class TaskRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        // 0 expects a LibraryDetailActivity; a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                val activity = target as LibraryDetailActivity
                activity.downloadImage()
            }
        }
    }
}
