/*
 * Registers a device token through the remote data source and emits the outcome as a Result from a
 * cold flow, so the request is sent again on each collection.
 */
package app.network.flow

import app.network.ApiException
import app.pager.Result
import app.pager.toAppError
import app.request.DeviceTokenRequest
import kotlinx.coroutines.flow.flow
import photo.enhancer.data.repositories.NetworkRepository

fun registerDeviceTokenSafeFlow(
    repository: NetworkRepository,
    token: String,
    request: DeviceTokenRequest
) = flow {
    try {
        val response = repository.remoteDataSource.registerDeviceToken(token, request)
        emit(Result.Success(response))
    } catch (throwable: ApiException) {
        // An ApiException is passed to the collector without conversion.
        emit(Result.Failure(throwable))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        emit(Result.Failure(throwable.toAppError()))
    }
}
