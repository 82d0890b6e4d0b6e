package app.tool.coroutine

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.pager.onError
import app.pager.onSuccess
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn

/**
 * The request starts only after the fixed delay; a failure hides the loader and shows the retry
 * dialog.
 */
private suspend fun ToolCreateFragment.toolDetailById(id: String) {
    // Waits five seconds before requesting the tool detail.
    delay(5000)
    viewModel.repository.getToolDetail(id)
        .onSuccess { toolDetailDone(it) }
        .onError({ updateLoadingState(false, it); showErrorDialog() }, { updateLoadingState(false, it); showErrorDialog() })
        .launchIn(lifecycleScope)
}

/**
 * The block that polls the tool detail once, as launched with the effect's id after the request
 * (the continuation argument of the compiled form is not used).
 */
class ToolDetailByIdContinuation(
    private val fragment: ToolCreateFragment,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.toolDetailById(id)
}
