package app.styles

import app.model.AppError as ErrorResult

/**
 * Errors stop polling and end the loading begun for the request, so the screen is usable again.
 */
internal object ToolDetailErrorCoroutine {
    suspend fun invoke(
        fragment: ToolEffectResultFragment,
        error: ErrorResult?,
    ) {
        fragment.setLoading(false)
    }
}
