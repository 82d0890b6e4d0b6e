package com.lanvirix.photo.enhancer.ui.tool

import androidx.lifecycle.p0_2
import common.ResultViewModelBase
import app.flow.FlowSource
import repository.NetworkRepository
import app.request.ToolRequest
import network.response.NetworkResult
import app.pager.Result

class ToolCreateViewModel constructor(
    private val repository: NetworkRepository
) : ResultViewModelBase() {

    /**
     * Wraps the repository flow with this view model through p0_2.a; no collector or error handler
     * is attached, unlike the correction request.
     */
    fun requestTool(request: ToolRequest): FlowSource<Result<NetworkResult>> {
        return p0_2.a(repository.fetchToolResult(request), this)
    }

}
