/*
 * Requests photo sizes from the remote data source with no arguments. The response is emitted as
 * an untyped Success, and a thrown exception is turned into a Failure.
 */
package app.network.flow

import kotlinx.coroutines.flow.FlowCollector
import photo.enhancer.data.repositories.NetworkRepository
import app.model.AppError
import app.pager.Result
import app.pager.toAppError

class SafeFlowPhotoSizes(
    private val repository: NetworkRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        try {
            val response = repository.remoteDataSource.getPhotoSizes()
            collector.emit(Result.Success(response))
        } catch (e: AppError) {
            collector.emit(Result.Failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(Result.Failure(e.toAppError()))
        }
    }
}
