package click

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of a screen opened from the settings (manage subscription): nothing is done with it; the
 * settings refresh their premium row when the paywall closes.
 */
class ActivityResultHandler : ActivityResultCallback<ActivityResult> {
    /**
     * The result is ignored whatever its code.
     */
    override fun onActivityResult(result: ActivityResult) {
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityResultHandler()
    }
}
