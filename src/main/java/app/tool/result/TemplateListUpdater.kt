/*
 * Submits the template list to beforeAdapter, then looks up the tool's templateId in the adapter's
 * currentList; if it is found, that row is selected and redrawn.
 */
package app.tool.result

import network.response.TemplateListResponse

class TemplateListUpdater(
    private val fragment: ToolCorrectionResultFragment
) {
    suspend fun run(response: TemplateListResponse?) {
        fragment.beforeAdapter?.submitList(response?.data)
        fragment.beforeAdapter?.let {
            val id = fragment.tool?.templateId ?: ""
            val list = it.currentList
            var pos = list.indexOfFirst { it.templateId == id }
            // -1 means no match, so the previous selection is kept.
            if (pos != -1) {
                it.selectedPosition = pos
                it.notifyItemChanged(pos)
            }
        }
    }
}
