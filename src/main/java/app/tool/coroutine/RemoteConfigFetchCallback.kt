/*
 * Forwards a Play services task's success result, which may be null, to a listener function.
 */
package app.tool.coroutine

class RemoteConfigFetchCallback(
    private val fetchListener: (Any?) -> Unit
) : com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun onSuccess(any: Any?) {
        fetchListener(any)
    }
}
