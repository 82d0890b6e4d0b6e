package app.model

/**
 * What a failed call reports to the screens: an answer of the server (Api.Response, whose code is
 * the HTTP status or the server's own code) or a failure on this side (Client).
 */
sealed class AppError(override val message: String?, val code: String) : Exception(message) {

    sealed class Api(message: String?, code: String) : AppError(message, code) {
        /**
         * Response takes code before message, the reverse of its parent's order.
         */
        class Response(code: String, message: String?) : Api(message, code)
    }

    /**
     * A Client message is never null, unlike an Api one.
     */
    class Client(message: String, code: String) : AppError(message, code)

    enum class ErrorType(val message: String, val code: String) {
        /**
         * Codes 1010 to 1012 are local, and isError checks for 1001 only.
         */
        UN_KNOW_EXCEPTION("Something went wrong, please try again", "1010"),
        REQUEST_TIME_OUT_EXCEPTION("The request timed out, please try again", "1011"),
        NO_INTERNET_EXCEPTION("No internet connection", "1012")
    }

    /** Failures of the connection, which every screen handles alike. */
    fun isCommon(): Boolean = this is Client

    /** The server's daily limit for free users. */
    fun isError(): Boolean = code == "1001"
}
