/*
 * Handles the result of an activity started from the library list. On an OK result with action 1,
 * it deletes the row at the fragment's pending position from the shared list and the adapter.
 */
package app.library

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class DeleteResultCallback(private val fragment: LibraryFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra gives -1 and missing data gives null, and neither matches 1.
            val action = result.data?.getIntExtra("action", -1)
            // action 1 removes the opened item from the list
            if (action == 1) {
                // The fragment's pendingPosition must still hold the opened row's index when the
                // result arrives.
                fragment.tools.removeAt(fragment.pendingPosition)
                fragment.binding.recyclerViewTool.adapter?.notifyItemRangeRemoved(fragment.pendingPosition, 1)
                if (fragment.tools.isEmpty()) {
                    // Only the removal of the last row switches the screen to its empty view.
                    fragment.updateEmptyState()
                }
            }
        }
    }
}
