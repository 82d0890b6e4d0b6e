/*
 * Click handler that opens CropActivity from the bottom through the fragment's image picker
 * launcher. The current image URI and demo source are sent via CropResultBundleWriter, and the
 * result comes back to that launcher.
 */
package app.tool.coroutine

import android.view.View
import app.pager.ScreenUtils
import com.lanvirix.photo.enhancer.ui.crop.CropActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class ToolCropLaunchClick(
    private val fragment: ToolCreateFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ScreenUtils.openActivityFromBottom(
            result = fragment.imagePickerLauncher,
            context = fragment.requireActivity(),
            activityClass = CropActivity::class.java,
            intentBuilder = CropResultBundleWriter(fragment)
        )
    }
}
