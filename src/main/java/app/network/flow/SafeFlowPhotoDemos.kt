/*
 * Requests photo demos from the remote data source with no parameters. It emits the untyped
 * response as Success, or emits Failure when the request throws.
 */
package app.network.flow

import kotlinx.coroutines.flow.FlowCollector
import photo.enhancer.data.repositories.NetworkRepository
import app.model.AppError
import app.pager.Result
import app.pager.toAppError

class SafeFlowPhotoDemos(
    private val repository: NetworkRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        try {
            val response = repository.remoteDataSource.getPhotoDemos()
            collector.emit(Result.Success(response))
        } catch (e: AppError) {
            collector.emit(Result.Failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(Result.Failure(e.toAppError()))
        }
    }
}
