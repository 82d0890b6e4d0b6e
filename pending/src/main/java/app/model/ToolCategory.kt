package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a default, so JSON missing any key still decodes. isStartAnimation
 * has no SerialName and defaults to false.
 */
@Parcelize
@Serializable
data class ToolCategory(
    @SerialName("_id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("categoryType")
    val categoryType: String? = null,
    @SerialName("tools")
    val tools: ArrayList<Tool>? = null,
    var isStartAnimation: Boolean? = false,

    ) : Parcelable
