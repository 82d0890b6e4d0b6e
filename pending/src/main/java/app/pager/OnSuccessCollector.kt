package app.pager

import app.flow.c_2

internal class OnSuccessCollector<T>(
    private val downstream: c_2<Result<T>>,
    private val action: suspend (T) -> Unit,
) : c_2<Result<T>> {

    override suspend fun a(value: Result<T>) {

        if (value is Result.Success) {
            // The action finishes before downstream sees the same value.
            action(value.value)
        }
        downstream.a(value)
    }
}
