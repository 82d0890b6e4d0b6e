package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.response.ImageInfo

/**
 * A tool template: a cartoon style or a passport outfit, grouped by subCategory.
 */
@Serializable
data class TemplateData(
    @SerialName("_id")
    val id: String? = null,
    val templateId: String? = null,
    val name: String? = null,
    val subCategory: String? = null,
    val templateFile: ImageInfo? = null
)
