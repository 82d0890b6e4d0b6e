/*
 * Handles one polled tool-detail response. If the response holds an after-image URL, the URL is
 * recorded with the current style id and shown in imgAfter through Glide with full disk caching.
 * The result is then marked unsaved and the loading count is lowered. Without a URL, another
 * five-second poll is launched for the same id, so polling repeats until an image arrives.
 */
package app.styles

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import network.response.ToolResponse

internal class ToolDetailResultCoroutine(
    private val fragment: ToolEffectResultFragment,
    private val id: String,
) {
    suspend fun invoke(response: ToolResponse?) {
        val src = response?.data?.imageAfter?.src
        if (src != null) {
            val currentStyle = fragment.styleId ?: ""
            fragment.imagePairs.add(Pair(src, currentStyle))
            val context = fragment.requireContext()
            Glide.with(context).load(src)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(fragment.binding.imgAfter)
            fragment.setFlagState(false)
            fragment.afterImageUrl = src
            fragment.setLoading(false)
        } else {
            // No result image yet: ask again after the delay
            fragment.lifecycleScope.launch {
                ToolDetailLoader.load(fragment, id)
            }
        }
    }
}
