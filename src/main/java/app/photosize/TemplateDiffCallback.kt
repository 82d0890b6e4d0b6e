/*
 * Compares TemplateData for DiffUtil: items count as the same when they are equal, and their
 * contents count as the same when their ids match.
 */
package app.photosize

import androidx.recyclerview.widget.DiffUtil
import app.model.TemplateData

class TemplateDiffCallback : DiffUtil.ItemCallback<TemplateData>() {

    override fun areItemsTheSame(oldItem: TemplateData, newItem: TemplateData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TemplateData, newItem: TemplateData): Boolean {
        return oldItem.id == newItem.id
    }
}
