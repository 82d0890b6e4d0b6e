/*
 * Runs one polling step: it waits five seconds, then requests the tool detail for the id and
 * collects that flow in the fragment's lifecycle scope. Success goes to ToolDetailResultCoroutine,
 * and both error callbacks go to ToolDetailErrorCoroutine.
 */
package app.styles

import androidx.lifecycle.lifecycleScope
import app.pager.onError
import app.pager.onSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import com.lanvirix.photo.enhancer.ui.tool.result.effect.getToolDetail

internal object ToolDetailLoader {
    suspend fun load(fragment: ToolEffectResultFragment, id: String) {
        delay(5000L)

        fragment.toolViewModel.getToolDetail(id)
            .onSuccess(ToolDetailResultCoroutine(fragment, id)::invoke)
            .onError({ ToolDetailErrorCoroutine.invoke(fragment, it) }, { ToolDetailErrorCoroutine.invoke(fragment, it) })
            .launchIn(fragment.lifecycleScope)
    }
}
