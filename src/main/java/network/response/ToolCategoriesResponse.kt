/*
 * Wraps a list of tool categories; a missing data key decodes as null.
 */
package network.response

import app.model.ToolCategory
import kotlinx.serialization.Serializable

@Serializable
class ToolCategoriesResponse(
    val data: List<ToolCategory>? = null
)
