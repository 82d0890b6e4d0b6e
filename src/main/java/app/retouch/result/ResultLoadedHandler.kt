package app.retouch.result

import network.response.NetworkResult

/**
 * Callback invoked when the retouch API returns a result. Appends the new
 * image to the history and shows it in the fragment.
 */
class ResultLoadedHandler(private val fragment: ToolRetouchResultFragment) : (NetworkResult) -> Unit {

    override fun invoke(result: NetworkResult) {
        fragment.currentImageSrc = result.data?.imageAfter?.src
        // The index is set to the old size, which is the position the following add gives the new
        // entry.
        fragment.historyIndex = fragment.history.size
        // Entries after the current index are kept, so a result submitted after an undo is
        // appended at the end.
        fragment.history.add(Pair(fragment.history.size, fragment.currentImageSrc ?: ""))
        fragment.binding.imgUndo.isEnabled = true
        fragment.binding.imgRedo.isEnabled = false
        fragment.loadBitmap(fragment.requireContext(), fragment.currentImageSrc) {
            fragment.binding.imgAfter.setImageBitmap(it)
            fragment.loaded = false
            // Loading is cleared only after the bitmap arrives, keeping controls disabled while
            // the image downloads.
            fragment.setLoading(false)
        }
    }
}
