/*
 * Fills a launch bundle with either a picked uri or a photo to edit, plus access_from copied from
 * the activity's intent.
 */
package selectphoto

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity
import network.response.ImageInfo

class PhotoLaunchExtrasBuilder(
    private val uri: Uri?,
    private val activity: SelectPhotoActivity,
    private val photo: ImageInfo?
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // A picked uri wins over the photo being edited
        val value: Parcelable? = uri ?: photo
        // The uri decides the key: a non-null uri goes under photo_uri; otherwise photo goes under
        // photo_edit, as null if photo is null too.
        if (uri != null) {
            bundle.putParcelable("photo_uri", value)
        } else {
            bundle.putParcelable("photo_edit", value)
        }
        bundle.putString("access_from", activity.intent.getStringExtra("access_from"))
    }
}
