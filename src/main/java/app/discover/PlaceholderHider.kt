/*
 * Callback that hides its holder's placeholder image each time it is invoked.
 */
package app.discover

import app.pager.hide

class PlaceholderHider(private val holder: ToolAdapter.ToolViewHolder) : () -> Unit {


    override fun invoke() {
        holder.binding.imgPlaceholder.hide()
    }
}
