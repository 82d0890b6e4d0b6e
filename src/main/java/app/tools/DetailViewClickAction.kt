/*
 * Turns a view click into a back press sent through the activity's back-press dispatcher.
 */
package app.tools

import android.view.View
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity

class DetailViewClickAction(val activity: DiscoverDetailActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
