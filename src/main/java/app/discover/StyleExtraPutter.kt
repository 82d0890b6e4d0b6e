/*
 * Bundle callback that stores the given style as a parcelable under the "style" key.
 */
package app.discover

import android.os.Bundle
import network.response.StyleData

class StyleExtraPutter(
    private val style: StyleData
) : (Bundle) -> Unit {
    override fun invoke(extra: Bundle) {
        extra.putParcelable(
            "style", style
        )
    }
}
