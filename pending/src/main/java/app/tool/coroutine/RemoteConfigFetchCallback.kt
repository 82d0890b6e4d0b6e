package app.tool.coroutine

/**
 * Forwards the fetch result to the listener unchanged.
 */
class RemoteConfigFetchCallback(
    private val fetchListener: (Any?) -> Unit
) : ea.g_2<Any?> {
    override fun onSuccess(any: Any?) {
        fetchListener(any)
    }
}
