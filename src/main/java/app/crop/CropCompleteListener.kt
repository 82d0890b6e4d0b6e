/*
 * Ends the crop screen once cropping finishes. A successful result goes back through setResultOk
 * with a BitmapSaverLambda, and a failed one is returned as RESULT_CANCELED.
 */
package app.crop

import android.app.Activity
import com.lanvirix.photo.enhancer.ui.crop.CropActivity
import com.theartofdev.edmodo.cropper.CropImageView
import app.pager.setResultOk

class CropCompleteListener(private val activity: CropActivity): CropImageView.OnCropImageCompleteListener {
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        with(activity) {
            if(result.isSuccessful) {
                setResultOk(BitmapSaverLambda(result, this))
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            // This runs in both branches, so the activity closes either way.
            finish()
        }
    }
}
