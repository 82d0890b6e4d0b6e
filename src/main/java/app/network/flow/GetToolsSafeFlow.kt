/*
 * Cold flow around the tools request: every collection performs one getTools call and emits the
 * outcome as Result.Success or Result.Failure instead of throwing.
 */
package app.network.flow

import app.network.ApiException
import app.pager.Result
import app.pager.toAppError
import kotlinx.coroutines.flow.flow
import photo.enhancer.data.repositories.NetworkRepository

fun getToolsSafeFlow(repository: NetworkRepository) = flow {
    try {
        val response = repository.remoteDataSource.getTools()
        emit(Result.Success(response))
    } catch (throwable: ApiException) {
        // An ApiException is emitted as is.
        emit(Result.Failure(throwable))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        emit(Result.Failure(throwable.toAppError()))
    }
}
