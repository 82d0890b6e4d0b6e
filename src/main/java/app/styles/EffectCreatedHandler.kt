/*
 * When an effect-creation result carries an id, starts polling that tool's detail in the
 * fragment's lifecycle scope; a result without an id is ignored.
 */
package app.styles

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import network.response.NetworkResult

internal class EffectCreatedHandler(
    private val fragment: ToolEffectResultFragment,
) : Function1<NetworkResult, Unit> {
    override fun invoke(result: NetworkResult) {
        val id = result.data?.id
        if (id != null) {
            fragment.lifecycleScope.launch {
                ToolDetailLoader.load(fragment, id)
            }
        }
    }
}
