/*
 * Starts an asynchronous crop on a click; the result arrives through the view's crop-complete
 * listener, not here.
 */
package app.crop

import android.view.View
import app.ui.binding.ActivityCropBinding
import kotlin.jvm.internal.Lambda

internal class CropDoneClickLambda(private val binding: ActivityCropBinding): Function1<View, Unit>, Lambda<Unit>(1) {
    override fun invoke(view: View) {
        with(binding) {
            cropImageView.getCroppedImageAsync()
        }
    }
}
