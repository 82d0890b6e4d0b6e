/*
 * Handles the picker's activity result. On success with a "uri" extra, the fragment switches to
 * the picked image and displays it.
 */
package app.tool.coroutine

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class ToolImagePickResultHandler(private val fragment: ToolCreateFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result or a missing "uri" extra leaves the fragment's image and demo state
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<Uri>("uri")?.let { uri ->
                fragment.imageUri = uri
                // Clearing the demo image makes the picked URI the only source, so the crop screen
                // later receives a null demo source.
                fragment.demoImage = null
                with(fragment.requireContext()) {
                    // DiskCacheStrategy.ALL caches both the original data and the transformed
                    // image on disk.
                    com.bumptech.glide.Glide.with(this).load(uri).diskCacheStrategy(
                        com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
                    ).into(fragment.binding.imgPhoto)
                }
            }
        }
    }
}
