/*
 * Wraps a list of templates; a missing data key decodes as null.
 */
package network.response

import app.model.TemplateData
import kotlinx.serialization.Serializable

@Serializable
class TemplateListResponse(
    val data: List<TemplateData>? = null
)
