package app.styles

/**
 * Ends the loading begun for the result image once Glide has shown it, or has given up on it.
 */
internal class ImageReadyCallback(private val fragment: ToolEffectResultFragment) : () -> Unit {
    override fun invoke() {
        // Must also run on failure, or the loading state would stay on.
        fragment.setLoading(false)
    }
}
