package com.lanvirix.photo.enhancer.ui.tool

import base.trackLoading
import base.ResultViewModelBase
import kotlinx.coroutines.flow.Flow
import photo.enhancer.data.repositories.NetworkRepository
import app.request.ToolRequest
import network.response.NetworkResult
import app.pager.Result
import app.network.flow.uploadSafeFlow
import okhttp3.RequestBody

class ToolCreateViewModel constructor(
    val repository: NetworkRepository
) : ResultViewModelBase() {

    /**
     * Wraps the repository flow with this view model through trackLoading; no collector or error handler
     * is attached, unlike the correction request.
     */
    fun requestTool(request: ToolRequest): Flow<Result<NetworkResult>> {
        return repository.fetchToolResult(request).trackLoading(this)
    }

    /** Uploads the photo; the answer holds its server URL, title and size. */
    fun uploadSafe(body: RequestBody) = uploadSafeFlow(repository, body)
}
