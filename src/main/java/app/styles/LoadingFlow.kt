package app.styles

import app.pager.Result
import base.ResultViewModelBase
import base.trackLoading
import kotlinx.coroutines.flow.Flow

/**
 * Marks the view model busy while the request of the flow runs.
 */
internal fun <T> trackLoading(flow: Flow<Result<T>>, viewModel: ResultViewModelBase): Flow<Result<T>> =
    flow.trackLoading(viewModel)
