package com.lanvirix.photo.enhancer.ui.tool.result.correction

import base.ResultViewModelBase
import base.trackLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import photo.enhancer.data.repositories.NetworkRepository
import app.request.ToolRequest
import network.response.NetworkResult
import app.pager.Result
import app.pager.onError
import app.pager.onSuccess
import network.response.TemplateListResponse
import network.response.ToolResponse

@HiltViewModel
class ToolCorrectionResultViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ResultViewModelBase() {


    fun requestCorrection(
        request: ToolRequest,
        onComplete: ((NetworkResult) -> Unit)? = null
    ): Flow<Result<NetworkResult>> {
        // onComplete, when given, runs with the result; errors are left to the caller. Both are
        // attached before trackLoading ties the flow to this view model.
        return repository.fetchToolResult(request)
                .onSuccess { onComplete?.invoke(it) }
                .onError()
                .trackLoading(this)
    }

    /** The effect as it is now (polled while an animation is made). */
    fun getToolDetail(id: String): Flow<Result<ToolResponse>> = repository.getToolDetail(id)

    /** The templates of a tool category (the cartoon styles). */
    fun getTemplateTypes(category: String): Flow<Result<TemplateListResponse>> =
        repository.fetchTemplateTypes(category)

}
