package app.styles

import app.model.AppError

/**
 * Errors stop polling and end the loading begun for the request, so the screen is usable again.
 */
internal object ToolDetailErrorCoroutine {
    suspend fun invoke(
        fragment: ToolEffectResultFragment,
        error: AppError?,
    ) {
        fragment.setLoading(false)
    }
}
