package discover.effect

import android.view.View
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity

/**
 * Routes the activity's click to its back handling; the view argument is ignored.
 */
class EffectActivityClickListener(val activity: DiscoverEffectActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
