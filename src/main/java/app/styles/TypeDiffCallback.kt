/*
 * Lets the type list adapter diff style data: rows match by id, and contents match only when the
 * whole objects are equal.
 */
package app.styles

import androidx.recyclerview.widget.DiffUtil
import network.response.StyleData

class TypeDiffCallback : DiffUtil.ItemCallback<StyleData>() {
    override fun areItemsTheSame(oldItem: StyleData, newItem: StyleData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StyleData, newItem: StyleData): Boolean {
        return oldItem == newItem
    }
}
