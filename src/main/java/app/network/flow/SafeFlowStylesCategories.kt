package app.network.flow

import kotlinx.coroutines.flow.FlowCollector
import photo.enhancer.data.repositories.NetworkRepository
import app.model.AppError
import app.pager.Result
import app.pager.toAppError

/**
 * Both keys are passed to getStylesCategories in that order, populate then sort; swapping
 * them changes the request.
 */
class SafeFlowStylesCategories(
    private val repository: NetworkRepository,
    private val populate: String,
    private val sort: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        try {
            val response = repository.remoteDataSource.getStylesCategories(populate, sort)
            collector.emit(Result.Success(response))
        } catch (e: AppError) {
            collector.emit(Result.Failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(Result.Failure(e.toAppError()))
        }
    }
}
