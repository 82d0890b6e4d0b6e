/*
 * Refills the activity's tool list from the response and refreshes the RecyclerView; null data
 * leaves both unchanged.
 */
package app.selecttool

import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity
import network.response.ToolsResponse

internal fun populateTools (response: ToolsResponse, activity: SelectToolActivity) {
    response.data?.let { list ->

        activity.toolList.clear()

        val toolList = activity.toolList
        // The == true test also drops entries whose isShow is null.
        val filter = list.filter { it.isShow == true }
        toolList.addAll(filter)


        activity.binding.recyclerViewTool.adapter?.notifyDataSetChanged()
    }
}
