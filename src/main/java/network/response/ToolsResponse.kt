/*
 * Decodes one page of tools; status and data get defaults when absent, but page and pages have
 * none.
 */
package network.response

import app.model.Tool
import kotlinx.serialization.Serializable

@Serializable
data class ToolsResponse(
    val status: String = "",
    val data: List<Tool>? = null,
    val page: Int,
    val pages: Int
)
