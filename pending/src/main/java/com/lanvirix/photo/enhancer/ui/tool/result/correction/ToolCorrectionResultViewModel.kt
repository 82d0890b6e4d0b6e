package com.lanvirix.photo.enhancer.ui.tool.result.correction

import androidx.lifecycle.p0_2
import common.ResultViewModelBase
import app.tool.result.CorrectionResultFlowCollector
import app.tool.result.CorrectionResultFlowStep
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.FlowSource
import javax.inject.Inject
import repository.NetworkRepository
import app.request.ToolRequest
import network.response.NetworkResult
import app.pager.Result
import result.withCollector
import result.withErrorHandler

@HiltViewModel
class ToolCorrectionResultViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ResultViewModelBase() {


    fun requestCorrection(
        request: ToolRequest,
        onComplete: ((NetworkResult) -> Unit)? = null
    ): FlowSource<Result<NetworkResult>> {
        // The collector runs onComplete, when given, with the result; errors go to a
        // CorrectionResultFlowStep built with null arguments. Both are attached before p0_2.a ties
        // the flow to this view model.
        return p0_2.a(
            repository.fetchToolResult(request)
                .withCollector(collector = CorrectionResultFlowCollector(onComplete, null))
                .withErrorHandler(onError = CorrectionResultFlowStep(null, null)),
            this
        )
    }

}
