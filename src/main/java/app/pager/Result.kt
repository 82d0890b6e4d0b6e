/*
 * Success holds a value; Failure holds an AppError and, typed as Result<Nothing>, fits any
 * Result<T>.
 */
package app.pager

import app.model.AppError

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: AppError) : Result<Nothing>()
}
