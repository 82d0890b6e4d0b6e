/*
 * Logs analytics when a tool is processed. It resolves the tool type from the fragment's result
 * type, then sends a generic tool_process event and a tool-specific event carrying the access
 * source and execution mode.
 */
package app.tool.coroutine

import app.analytics.Analytics
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class ToolProcessClickAction(
    private val fragment: ToolCreateFragment
) : Function1<Analytics, Unit> {
    override fun invoke(analytics: Analytics) {
        val toolType = fragment.getToolType(fragment.resultToolType)

        // Skipped when the tool type cannot be resolved or has no tracking value.
        toolType?.let {
            val eventParam = it.valueTracking
            if (eventParam != null) {
                analytics.logEventWithParam(
                    eventName = "tool_process",
                    param = "tool_type",
                    value = eventParam
                )
            }
        }

        toolType?.let {
            val accessFrom = fragment.arguments?.getString("access_from")
            // The tool-specific event needs an access_from argument. Without it, only the generic
            // event can be logged.
            if (accessFrom != null) {
                val executionMode = fragment.executionMode
                analytics.logEventWithAccess(
                    eventName = it.eventProcessName,
                    valueAccessFrom = accessFrom,
                    type = executionMode
                )
            }
        }
    }
}
