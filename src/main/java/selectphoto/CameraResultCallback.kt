/*
 * Handles the camera screen's result by showing an interstitial ad with an action that reopens the
 * tool for the activity's photo uri.
 */
package selectphoto

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class CameraResultCallback(private val activity: SelectPhotoActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Nothing happens unless the result is RESULT_OK and photoUri is non-null.
            activity.photoUri?.let {
                activity.showInterstitialAd(SelectPhotoActivity.ReopenToolAction(activity, it))
            }
        }
    }
}
