/*
 * Lets the list adapter diff styles: items match by id, and contents match only when the whole
 * objects are equal.
 */
package app.styles

import androidx.recyclerview.widget.DiffUtil
import app.model.Style

class StyleDiffCallback : DiffUtil.ItemCallback<Style>() {
    override fun areItemsTheSame(oldItem: Style, newItem: Style): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Style, newItem: Style): Boolean {
        return oldItem == newItem
    }
}
