package app.tool.coroutine

/**
 * Reports failure to the callback as false.
 */
class BooleanFailureCallback(private val onSuccess: (Boolean) -> Unit) : ea.f_2 {
    override fun onFailure(e: Exception) {
        onSuccess(false)
        e.message
    }
}
