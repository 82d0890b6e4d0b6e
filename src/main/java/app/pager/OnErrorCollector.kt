/*
 * Runs an error action for each Failure, then forwards every value downstream unchanged;
 * isCommon() chooses commonAction or normalAction, and the action finishes before the value moves
 * on.
 */
package app.pager

import app.model.AppError
import kotlinx.coroutines.flow.FlowCollector

internal class OnErrorCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val normalAction: suspend (AppError) -> Unit,
    private val commonAction: suspend (AppError) -> Unit,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {

        if (value is Result.Failure) {
            if (!value.error.isCommon())
                normalAction(value.error)
            else
                commonAction(value.error)
        }
        downstream.emit(value)
    }
}
