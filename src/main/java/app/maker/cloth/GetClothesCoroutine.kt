/*
 * Handles the template-list response for a ClothFragment. It keeps only the templates whose
 * subcategory matches the PersonType whose ordinal equals typeTools, then stores and submits that
 * list. If the dialog's templateId is among them, it selects the matching tab and scrolls to that
 * item. A null response or null data leaves the list untouched.
 */
package app.maker.cloth

import network.response.TemplateListResponse

class GetClothesCoroutine(private val fragment:ClothFragment):Function1<TemplateListResponse?, Unit> {
    override fun invoke(response: TemplateListResponse?) {
        // Get the clothes list
        var data = response?.data
        if (data != null) {
          var  clothes = when (fragment.typeTools) {
                PersonType.MAN.ordinal -> data.filter { it.subCategory == PersonType.MAN.subCategory }
                PersonType.WOMAN.ordinal -> data.filter { it.subCategory == PersonType.WOMAN.subCategory }
                PersonType.KID.ordinal -> data.filter { it.subCategory == PersonType.KID.subCategory }
                else -> emptyList()
            }
            fragment.clothes = clothes
            val parent = fragment.parentFragment as? ClothingDialogFragment
            val selectedCloth = clothes.lastOrNull { it.templateId == parent?.templateId }

            // Sync tab from selected template
            selectedCloth?.let { selected ->
                parent?.let { dialog ->
                    val typeIndex = PersonType.values().indexOfLast { it.subCategory == selected.subCategory }
                    dialog.tabIndex = typeIndex
                    dialog.binding.tabs.selectTab(dialog.binding.tabs.getTabAt(typeIndex), true)
                }


            }
            fragment.clothAdapter?.submitList(fragment.clothes)
            // When nothing is selected, the lookup gives -1 and the scroll below is skipped.
            val position = fragment.clothes?.indexOfLast { it == selectedCloth } ?: 0

            if (position >= 0) {
                fragment.binding.recyclerViewPhoto.scrollToPosition(position)

            }
        }
    }
}
