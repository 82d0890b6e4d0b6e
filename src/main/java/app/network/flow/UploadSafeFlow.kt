/*
 * Uploads a prepared OkHttp RequestBody and reports the response or error as a Result from a cold
 * flow.
 */
package app.network.flow

import app.network.ApiException
import app.pager.Result
import app.pager.toAppError
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import photo.enhancer.data.repositories.NetworkRepository

fun uploadSafeFlow(
    repository: NetworkRepository,
    body: RequestBody
) = flow {
    try {
        val response = repository.remoteDataSource.upload(body)
        emit(Result.Success(response))
    } catch (throwable: ApiException) {
        emit(Result.Failure(throwable))
    } catch (throwable: Exception) {
        // Exceptions other than ApiException print their stack trace, then go through toAppError
        // before being emitted.
        throwable.printStackTrace()
        emit(Result.Failure(throwable.toAppError()))
    }
}
