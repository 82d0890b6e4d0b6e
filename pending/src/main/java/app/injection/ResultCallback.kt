package app.injection

import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import ea.e_2
import ea.j_2
import java.util.concurrent.ScheduledFuture
import u5.m2_2
import u5.o2_2
import v7.u_2

// The type of target depends on which of the callbacks the instance is used as
class ResultCallback(val target: Any) : ActivityResultCallback<Boolean>, u_2.a_2<o2_2.c_2>, e_2<Any?> {

    /**
     * Here target must be a ScheduledFuture; cancel(false) lets a run already in progress finish.
     */
    override fun b(task: j_2<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Here target must be the LibraryDetailActivity; a denied result does nothing.
     */
    override fun onActivityResult(isGranted: Boolean) {
        val activity = target as LibraryDetailActivity
        if (isGranted) {
            activity.downloadImage()
        }
    }

    /**
     * Here target must be an m2_2; a wrong type throws ClassCastException.
     */
    override fun invoke(listener: o2_2.c_2) {
        val result = target as m2_2
        listener.T(result.n)
    }
}
