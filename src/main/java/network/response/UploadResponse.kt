/*
 * Serializable wrapper whose data field holds a DataUpload, or null.
 */
package network.response

import kotlinx.serialization.Serializable

@Serializable
class UploadResponse(
    val data : DataUpload?
)
