package app.library

import android.os.Bundle

/**
 * Extras for a screen opened with none.
 */
object NoIntentExtras : (Bundle) -> Unit {
    /**
     * The bundle is left untouched. One shared instance serves every caller.
     */
    override fun invoke(bundle: Bundle) {}
}
