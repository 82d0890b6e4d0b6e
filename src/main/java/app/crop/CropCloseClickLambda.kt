package app.crop

import android.view.View
import com.lanvirix.photo.enhancer.ui.crop.CropActivity
import kotlin.jvm.internal.Lambda

class CropCloseClickLambda(private val activity: CropActivity): Function1<View, Unit>, Lambda<Unit>(1) {
    /**
     * A click goes back, closing the screen; the clicked view is ignored.
     */
    override fun invoke(view: View) {
        with(activity) {
            // Going through the dispatcher lets registered back callbacks run before the screen
            // closes.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
