package app.pager

import errors.AppError
import app.flow.b_2
import app.flow.k_2

/**
 * Runs normalAction or commonAction on each error, then always forwards the value unchanged.
 */
fun <T> b_2<Result<T>>.onError(
    normalAction: suspend (AppError) -> Unit = {},
    commonAction: suspend (AppError) -> Unit = {}
): b_2<Result<T>> = k_2 {
    this@onError.b(OnErrorCollector(this, normalAction, commonAction))
}

fun <T> b_2<Result<T>>.onSuccess(
    action: suspend (T) -> Unit
): b_2<Result<T>> = k_2 {
    this@onSuccess.b(OnSuccessCollector(this, action))
}
