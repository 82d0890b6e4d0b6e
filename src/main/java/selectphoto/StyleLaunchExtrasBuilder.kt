/*
 * Fills a launch bundle with the picked uri, the demo photo and the activity's style, and copies
 * name_style and access_from from the activity's intent.
 */
package selectphoto

import android.net.Uri
import android.os.Bundle
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity
import network.response.ImageInfo

class StyleLaunchExtrasBuilder(
    private val uri: Uri?,
    private val photo: ImageInfo?,
    private val activity: SelectPhotoActivity
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // The uri and photo are written even when null, so their keys exist with null values.
        bundle.putParcelable("uri", uri)
        bundle.putParcelable("image_demo", photo)
        bundle.putParcelable("style", activity.style)
        bundle.putString("name_style", activity.intent.getStringExtra("name_style"))
        bundle.putString("access_from", activity.intent.getStringExtra("access_from"))
    }
}
