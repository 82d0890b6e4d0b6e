/*
 * Fills a launch bundle with the picked uri, the demo photo and the activity's tool, and copies
 * access_from from the activity's intent; a null uri or photo is still stored.
 */
package selectphoto

import android.net.Uri
import android.os.Bundle
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity
import network.response.ImageInfo

class ToolLaunchExtrasBuilder(
    private val uri: Uri?,
    private val photo: ImageInfo?,
    private val activity: SelectPhotoActivity
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("uri", uri)
        bundle.putParcelable("image_demo", photo)
        bundle.putParcelable("tool", activity.tool)
        bundle.putString("access_from", activity.intent.getStringExtra("access_from"))
    }
}
