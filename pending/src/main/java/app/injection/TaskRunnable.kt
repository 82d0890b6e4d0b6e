package app.injection

import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import com.google.firebase.messaging.c_2
import y6.m0_2

// type selects which action runs and how target is interpreted
class TaskRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        // 0 expects a LibraryDetailActivity, 1 an m0_2, any other value a c_2.a_2; a mismatch
        // throws ClassCastException.
        when (type) {
            0 -> {
                val activity = target as LibraryDetailActivity
                activity.downloadImage()
            }
            1 -> {
                val source = target as m0_2
                if (!source.d0) {
                    source.I!!.g(source)
                }
            }
            else -> {
                val task = target as c_2.a_2
                task.a.action
                task.a()
            }
        }
    }
}
