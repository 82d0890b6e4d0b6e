/*
 * Groups optional tools, a tool category and two StyleData values, each defaulting to null.
 */
package app.model

import network.response.StyleData

data class DiscoverItem(
    val tutorialItems: ArrayList<Tool>? = null,
    val toolCategory: ToolCategory? = null,
    val styleRecommend: StyleData? = null,

    val styleData: StyleData? = null
)
