/*
 * Turns failed Retrofit responses and thrown network exceptions into AppError values.
 * parseHttpError reads the error body as JSON and picks a message, while toAppError sorts
 * throwables by type into client errors with fixed codes.
 */
package app.pager

import com.google.gson.Gson
import app.model.AppError
import retrofit2.Response
import network.response.BaseResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun <T> Response<T>.parseHttpError(): AppError.Api.Response {
    return try {
        // A missing body becomes the text "null", which Gson parses to null, so reading its code
        // throws and the inner catch supplies the unknown-error message.
        val json = this.errorBody()?.string().toString()

        val message = try {
            val baseResponse = Gson().fromJson(json, BaseResponse::class.java)
            // Body code 1001 returns at once with the body's own code and message instead of the
            // HTTP status.
            if (baseResponse.code == 1001) {
                return AppError.Api.Response(
                    baseResponse.code.toString(),
                    baseResponse.message
                )
            }
            // Prefers the first nested error's message, then the top-level error message; an empty
            // errors list throws into the inner catch.
            baseResponse.error?.errors?.get(0)?.message
                ?: baseResponse.error?.message
                ?: AppError.ErrorType.UN_KNOW_EXCEPTION.message

        } catch (e: Exception) {
            AppError.ErrorType.UN_KNOW_EXCEPTION.message
        }

        // The HTTP status from code() becomes the error code, as a string.
        AppError.Api.Response(this.code().toString(), message)

    } catch (e: Exception) {
        AppError.Api.Response(
            this.code().toString(),
            AppError.ErrorType.UN_KNOW_EXCEPTION.message
        )
    }
}

/**
 * This has the same JVM signature as the extension above, so it needs its own JVM name.
 */
@JvmName("parseHttpErrorOf")
fun <T> parseHttpError(response: Response<T>): AppError.Api.Response = response.parseHttpError()

/**
 * UnknownHostException and ConnectException both map to no-internet; any other throwable keeps its
 * message text ("null" if absent) under code 1014.
 */
internal fun Throwable.toAppError(): AppError = when (this) {
    is SocketTimeoutException ->
        AppError.Client(
            message = AppError.ErrorType.REQUEST_TIME_OUT_EXCEPTION.message,
            code = AppError.ErrorType.REQUEST_TIME_OUT_EXCEPTION.code
        )
    is UnknownHostException ->
        AppError.Client(
            message = AppError.ErrorType.NO_INTERNET_EXCEPTION.message,
            code = AppError.ErrorType.NO_INTERNET_EXCEPTION.code
        )
    is ConnectException ->
        AppError.Client(
            message = AppError.ErrorType.NO_INTERNET_EXCEPTION.message,
            code = AppError.ErrorType.NO_INTERNET_EXCEPTION.code
        )
    else ->
        AppError.Client(
            message = this.message.toString(),
            code = "1014"
        )
}
