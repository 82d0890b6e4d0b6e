/*
 * Wraps the tool template request for a single category as a suspend call that reports its outcome
 * to a flow collector instead of throwing.
 */
package app.network.flow

import kotlinx.coroutines.flow.FlowCollector
import photo.enhancer.data.repositories.NetworkRepository
import app.model.AppError
import app.pager.Result
import app.pager.toAppError

/**
 * category selects which tool templates getToolTemplates returns; the response is forwarded as
 * Success without inspection.
 */
class SafeFlowTemplateTypes(
    private val repository: NetworkRepository,
    private val category: String
) {
    /**
     * The collector is a parameter, so this can be run inside a flow builder; each call makes a
     * new request.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        try {
            val response = repository.remoteDataSource.getToolTemplates(category)
            collector.emit(Result.Success(response))
        } catch (e: AppError) {
            collector.emit(Result.Failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(Result.Failure(e.toAppError()))
        }
    }
}
