package app.pager

import errors.AppError
import app.flow.c_2

internal class OnErrorCollector<T>(
    private val downstream: c_2<Result<T>>,
    private val normalAction: suspend (AppError) -> Unit,
    private val commonAction: suspend (AppError) -> Unit,
) : c_2<Result<T>> {

    override suspend fun a(value: Result<T>) {

        // Success values skip both actions but still reach downstream.
        if (value is Result.Error) {
            // Exactly one action runs per error, chosen by isCommon().
            if (!value.error.isCommon())
                normalAction(value.error)
            else
                commonAction(value.error)
        }
        downstream.a(value)
    }
}
