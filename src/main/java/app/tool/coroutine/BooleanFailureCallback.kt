/*
 * Reports any failed Play services task to a Boolean callback as false.
 */
package app.tool.coroutine

class BooleanFailureCallback(private val onResult: (Boolean) -> Unit) : com.google.android.gms.tasks.OnFailureListener {
    override fun onFailure(e: Exception) {
        onResult(false)
        e.message
    }
}
