package app.retouch.result

import app.model.AppError

/**
 * A retouch request failed: its load ends and the brush is usable again.
 */
class RetouchErrorHandler(private val fragment: ToolRetouchResultFragment) : suspend (AppError) -> Unit {
    override suspend fun invoke(error: AppError) {
        // Every kind of error is handled alike; only the loading state is cleared.
        fragment.setLoading(false)
    }
}
