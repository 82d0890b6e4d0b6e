/*
 * Fills the category and style lists from a style response. It preselects the category holding the
 * fragment's current style id, or else shows the first category's styles.
 */
package app.styles

import app.model.Style
import network.response.StyleResponse

class StyleCategoryLoader(
    private val fragment: ToolEffectResultFragment,
    private val response: StyleResponse
) {

    fun load() {
        fragment.setLoading(false)

        // Categories without styles are dropped before anything is submitted or indexed.
        response.data?.let { data ->

            val filteredCategories = data.filter { !it.styles.isNullOrEmpty() }
            fragment.effectCategoryAdapter.submitList(filteredCategories)

            var selectedCategoryIndex = -1
            var initialStyles: List<Style>? = null

            if (fragment.styleId != null) {
                initialStyles = filteredCategories
                    .firstOrNull { it.styles?.any { style -> style.styleId == fragment.styleId } ?: false }
                    ?.styles
            }

            fragment.effectStyleAdapter.selectedIndex =
                initialStyles?.indexOfLast { it.styleId == fragment.styleId } ?: -1

            // When no style matched, initialStyles is null and no kept category has null styles,
            // so the index is -1 and the category selection stays as it was.
            selectedCategoryIndex = filteredCategories.indexOfLast { it.styles == initialStyles }

            if (selectedCategoryIndex != -1) {
                fragment.effectCategoryAdapter.selectedIndex = selectedCategoryIndex
                fragment.effectCategoryAdapter.notifyDataSetChanged()
            }

            fragment.effectStyleAdapter.submitList(initialStyles ?: filteredCategories[0].styles)
        }
    }
}
