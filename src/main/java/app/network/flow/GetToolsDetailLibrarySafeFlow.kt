/*
 * Wraps the paged tools detail library request in a cold flow, so each collection calls the remote
 * data source once and emits Result.Success with the response or Result.Failure.
 */
package app.network.flow

import app.network.ApiException
import app.pager.Result
import app.pager.toAppError
import kotlinx.coroutines.flow.flow
import photo.enhancer.data.repositories.NetworkRepository

fun getToolsDetailLibrarySafeFlow(
    repository: NetworkRepository,
    deviceId: String,
    toolType: String,
    page: Int
) = flow {
    try {
        val response = repository.remoteDataSource.getToolsDetailLibrary(
            deviceId = deviceId,
            toolType = toolType,
            page = page
        )
        emit(Result.Success(response))
    } catch (throwable: ApiException) {
        emit(Result.Failure(throwable))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        // Any other exception is logged first, then converted by toAppError before it is emitted.
        emit(Result.Failure(throwable.toAppError()))
    }
}
