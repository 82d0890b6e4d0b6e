package app.library

import android.os.Bundle

/**
 * Extras of the library detail screen: the tapped item, under "ExtraTool".
 */
class ToolBundleInitializer(
    private val fragment: LibraryFragment,
    private val position: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // tools is read when the bundle is filled, not when this object is built.
        bundle.putParcelable("ExtraTool", fragment.tools[position])
    }
}
