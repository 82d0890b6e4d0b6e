/*
 * Adds pass-through side effects to a flow of Result: each operator wraps the upstream collector
 * so actions run on matching values, which are all still emitted.
 */
package app.pager

import app.model.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<Result<T>>.onError(
    normalAction: suspend (AppError) -> Unit = {},
    commonAction: suspend (AppError) -> Unit = {}
): Flow<Result<T>> = flow {
    this@onError.collect(OnErrorCollector(this, normalAction, commonAction))
}

fun <T> Flow<Result<T>>.onSuccess(
    action: suspend (T) -> Unit
): Flow<Result<T>> = flow {
    this@onSuccess.collect(OnSuccessCollector(this, action))
}
