/*
 * Receives the URI chosen in the content picker and gives it to a parent ToolCutoutResultFragment.
 * It then clears the highlighted background in the picker's list.
 */
package app.picker

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.dialog.result.ToolCutoutResultFragment

class ImagePickerResultCallback : ActivityResultCallback<Uri?> {
	override fun onActivityResult(uri: Uri?) {
		// A null URI leaves everything unchanged.
		if (uri != null) {
			val parentFragment = this.fragment.parentFragment
			
			if (parentFragment is ToolCutoutResultFragment) {
				parentFragment.loadImageFromUri(uri)
			}
			
			// Deselect previous selection
			val adapter = fragment.binding.list.adapter
			
			if (adapter != null) {
				(adapter as? BackgroundAdapter)?.selectedPosition = -1
				adapter.notifyDataSetChanged()
			}
		}
	}
	
	val fragment: PhotoPickerFragment
	
	constructor(fragment: PhotoPickerFragment) : super() {
		this.fragment = fragment
	}
}
