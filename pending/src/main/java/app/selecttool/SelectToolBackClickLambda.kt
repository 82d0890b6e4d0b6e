package app.selecttool

import android.view.View
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity

class SelectToolBackClickLambda(val activity: SelectToolActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Forwards the back click to activity.z_3.c(); the clicked view is ignored.
        activity.z_3.c()
    }
}
