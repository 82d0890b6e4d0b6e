package app.styles

import app.model.AppError as ErrorResult

/**
 * Errors are taken without effect: polling stops and the loading state stays on.
 */
internal object ToolDetailErrorCoroutine {
    suspend fun invoke(
        error: ErrorResult?,
    ) {
    }
}
