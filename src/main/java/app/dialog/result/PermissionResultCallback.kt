/*
 * Receives the outcome of a permission request and dismisses the result dialog only when
 * permission was granted.
 */
package app.dialog.result

import androidx.activity.result.ActivityResultCallback

internal class PermissionResultCallback(private val dialog: ToolResultFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) dialog.dismissDialog()
    }
}
