package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AppError
import app.pager.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Base of the screens' view models: whether one of their requests runs, and the last connection
 * failure one of them met.
 */
abstract class ResultViewModelBase : ViewModel() {
    /**
     * trackLoading sets this through setValue, so its flows must be collected on the main thread.
     * onCompletion also runs on cancellation and failure, which puts it back to false.
     */
    val loading = MutableLiveData(false)
    /**
     * Holds the last failure whose error isCommon; a later success leaves it set.
     */
    val commonError = MutableLiveData<AppError?>()
}

/** Marks the view model busy while the request runs. */
fun <T> Flow<Result<T>>.trackLoading(viewModel: ResultViewModelBase): Flow<Result<T>> =
    onStart { viewModel.loading.value = true }.onCompletion { viewModel.loading.value = false }

/** Hands the connection failures of the request to the view model. */
fun <T> Flow<Result<T>>.reportErrors(viewModel: ResultViewModelBase): Flow<Result<T>> =
    onEach { if (it is Result.Failure && it.error.isCommon()) viewModel.commonError.value = it.error }
