/*
 * Writes the detail activity's edited image into a Bundle under "photo_edit"; the value is null
 * when no tool is loaded.
 */
package app.injection

import android.os.Bundle
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity

class PutPhotoEdit(private val activity: LibraryDetailActivity) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("photo_edit", activity.tool?.imageAfter)
    }

}
