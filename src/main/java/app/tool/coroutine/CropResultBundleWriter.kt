/*
 * Fills the crop screen's extras bundle with the fragment's current image URI and its demo image
 * source.
 */
package app.tool.coroutine

import android.os.Bundle
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class CropResultBundleWriter(private val fragment: ToolCreateFragment) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable(
            "extra_uri_crop",
            fragment.imageUri
        )
        // This is null when no demo image is set, for example after the user picks their own
        // photo.
        bundle.putString(
            "extra_url_crop",
            fragment.demoImage?.src
        )
    }
}
