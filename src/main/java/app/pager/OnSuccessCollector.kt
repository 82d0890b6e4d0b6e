/*
 * Runs the action on each Success payload before forwarding every value, success or failure, to
 * the downstream collector.
 */
package app.pager

import kotlinx.coroutines.flow.FlowCollector

internal class OnSuccessCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val action: suspend (T) -> Unit,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {

        if (value is Result.Success) {
            action(value.value)
        }
        downstream.emit(value)
    }
}
