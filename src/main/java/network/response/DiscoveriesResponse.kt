package network.response

import app.model.Tool
import kotlinx.serialization.Serializable

/**
 * A model class representing a discoveries response from the server.
 *
 * @property data The data returned in the response as an array list of [Tool] objects.
 */
@Serializable
class DiscoveriesResponse(
    val data: ArrayList<Tool>?,
)
