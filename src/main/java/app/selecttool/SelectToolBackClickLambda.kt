package app.selecttool

import android.view.View
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity

class SelectToolBackClickLambda(val activity: SelectToolActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Forwards the back click to the back dispatcher; the clicked view is ignored.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
