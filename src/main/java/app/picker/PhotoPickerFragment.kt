/*
 * Builds a dialog grid of background images. onViewCreated fills backgroundList with drawable
 * URIs, marks the parent's current choice and attaches a BackgroundAdapter. Index 0 is the
 * add-photo entry and index 1 the transparent default, which lines up with the adapter treating
 * the first cell specially. Clicks go to ItemClickHandler. Picked images arrive through
 * ImagePickerResultCallback, which reads this fragment's binding, so the view must exist by then.
 */
package app.picker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.result.ToolCutoutResultFragment
import app.media.SpaceItemDecoration
import app.pager.resourceToUri
import app.pager.setDebouncedClickListener
import app.ui.binding.ImageGridBinding
import com.lanvirix.photo.enhancer.R

class PhotoPickerFragment : HiltFragment {
	lateinit var binding: ImageGridBinding
	
	var backgroundList: MutableList<Uri> = ArrayList()
	
	constructor() : super()
	
	/**
	 * The launcher is registered in a property initializer so it exists before the fragment is
	 * created, as the Activity Result API requires.
	 */
	val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ImagePickerResultCallback(this))
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = ImageGridBinding.bind(inflater.inflate(R.layout.fragment_bottom_dialog_background_photo, container, false))
		
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// A zero dim amount keeps the content behind the dialog at full brightness.
		dialog?.window?.setDimAmount(0f)
		
		// Tapping either the outer container or the image dismisses the dialog.
		binding.container.setDebouncedClickListener { dismissDialog() }
		
		binding.image.setDebouncedClickListener { dismissDialog() }
		
		val context = requireContext()
		
		backgroundList.add(resourceToUri(R.drawable.ic_photo_add, context))
		
		backgroundList.add(resourceToUri(R.drawable.bg_transparent_default, context))
		
		backgroundList.add(resourceToUri(R.drawable.background_photo_1, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_2, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_3, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_5, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_6, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_8, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_9, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_13, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_14, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_15, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_16, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_18, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_19, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_20, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_21, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_22, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_23, context))
		backgroundList.add(resourceToUri(R.drawable.background_photo_24, context))
		
		val backgroundAdapter = BackgroundAdapter(backgroundList)
		
		//preselection based on parent
		val parent = parentFragment as? ToolCutoutResultFragment
		val selectedUri = parent?.selectedUri
		// The index stays -1 when there is no parent, when the parent has no selected URI, or when
		// that URI is not one of these entries. For example, a selectedUri equal to the
		// background_photo_1 URI gives index 2, and the adapter then highlights that cell.
		val preselectedIndex = parent?.let { selectedUri?.let { backgroundList.indexOf(it) } } ?: -1
		if (preselectedIndex != -1) {
			backgroundAdapter.selectedPosition = preselectedIndex
		}
		
		//handle click
		backgroundAdapter.onSelectionChanged = { ItemClickHandler(this).invoke(it) }
		
		// This pixel size from space_default is passed to SpaceItemDecoration to set the spacing
		// of the grid items.
		val spaceLarge = resources.getDimensionPixelSize(R.dimen.space_default)
		
		binding.list.addItemDecoration(SpaceItemDecoration(spaceLarge))
		
		binding.list.adapter = backgroundAdapter
	}
}
