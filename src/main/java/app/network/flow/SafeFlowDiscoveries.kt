/*
 * Requests discoveries from the remote data source using the sort key given at construction, and
 * reports the outcome to a flow collector as a Result. A Success wraps the raw response, and a
 * thrown exception is turned into a Failure.
 */
package app.network.flow

import kotlinx.coroutines.flow.FlowCollector
import photo.enhancer.data.repositories.NetworkRepository
import app.model.AppError
import app.pager.Result
import app.pager.toAppError

class SafeFlowDiscoveries(
    private val repository: NetworkRepository,
    private val sort: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        try {
            val response = repository.remoteDataSource.getDiscoveries(sort)
            collector.emit(Result.Success(response))
        } catch (e: AppError) {
            collector.emit(Result.Failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(Result.Failure(e.toAppError()))
        }
    }
}
