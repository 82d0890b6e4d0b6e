/*
 * On a click, shows the activity's interstitial ad if the manager exists and has one; nothing runs
 * afterwards.
 */
package selectphoto

import android.view.View
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class ActivityClickHandler(private val activity: SelectPhotoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.interstitialAdManager?.showAdIfAvailable {}
    }
}
