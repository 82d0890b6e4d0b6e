/*
 * Template-click callback for a ClothFragment inside ClothingDialogFragment. It stores the
 * template id on the dialog and reapplies the tool on the result fragment only when the id
 * changed. It then clears the highlight in the previously active tab and records the current tab
 * on the dialog and the result fragment.
 */
package app.maker.cloth

import androidx.fragment.app.Fragment
import app.model.TemplateData

class PhotoTemplateSelectedHandler( val clothFragment: ClothFragment) : Function1<TemplateData, Unit> {
    
    override fun invoke(item: TemplateData) {
        (clothFragment.parentFragment as? ClothingDialogFragment)?.let { dialog ->
            val newTemplateId = item.templateId.orEmpty()
            dialog.templateId = newTemplateId
            (dialog.parentFragment as? ToolResultPhotoMakerFragment)?.let { fragment ->
                if (newTemplateId != fragment.templateId) {
                    fragment.templateId = newTemplateId
                    fragment.applyToolPhotoMaker()
                }
            }
        }
        (clothFragment.parentFragment as? ClothingDialogFragment)?.let { dialog ->
            if (dialog.tabIndex != -1) {
                // A tabIndex of -1 means no tab was active yet, so there is nothing to clear.
                dialog.tabIndex.let { index ->
                    // Bỏ chọn item ở tab trước đó
                    val fragment = try {
                        // Fetches the fragment for the previous tab position, and any exception
                        // leaves the old highlight in place.
                        dialog.pagerAdapter?.instantiateItem(dialog.binding.pager, index) as? Fragment
                    } catch (e: Exception) {
                        null
                    }
                    (fragment as? ClothFragment)?.clothAdapter?.let { clothAdapter ->
                        clothAdapter.selectedPosition = -1
                        clothAdapter.selectedTemplateId = ""
                        clothAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Recorded after clearing, so a later pick clears this tab; for example, picking in
            // tab 0 and then in tab 2 clears tab 0 and sets tabIndex to 2.
            dialog.tabIndex = dialog.binding.pager.currentItem
            (dialog.parentFragment as? ToolResultPhotoMakerFragment)?.pendingPosition = dialog.binding.pager.currentItem
        }
    }
}
