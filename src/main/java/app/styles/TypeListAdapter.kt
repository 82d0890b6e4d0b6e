/*
 * Shows style types as named items with one selected position, starting at the first. A click on
 * another item stores the old and new positions and passes that type's styles to onTypesChanged.
 * It then refreshes both rows, so bind can move the highlight and swap the text colours. Every
 * position has its own view type.
 */
package app.styles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.Style
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import databinding.ItemTypeImageBinding
import network.response.StyleData
import com.lanvirix.photo.enhancer.R
import androidx.core.content.ContextCompat
import java.util.ArrayList

class TypeListAdapter : ListAdapter<StyleData, RecyclerView.ViewHolder>(TypeDiffCallback()) {
    var selectable: Boolean = true
    /**
     * Starts at 0, so the first type is highlighted before any click; onTypesChanged is not called
     * for this initial choice.
     */
    var selectedIndex: Int = 0
    var previousIndex: Int = -1
    var onTypesChanged: (ArrayList<Style>) -> Unit = NoOpTypeListener.DEFAULT

    inner class TypeViewHolder(val binding: ItemTypeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            ScreenUtils.getScreenWidth(itemView.context)
            itemView.context.resources.getDimension(R.dimen.space_default)
            binding.root.setDebouncedClickListener {
                // Also ignores a holder with no adapter position, which would otherwise index
                // currentList with -1.
                if (!selectable || selectedIndex == adapterPosition || adapterPosition == RecyclerView.NO_POSITION)
                    return@setDebouncedClickListener
                previousIndex = selectedIndex
                selectedIndex = adapterPosition
                // A type whose styles are null sends an empty list instead.
                onTypesChanged(currentList[selectedIndex].styles ?: ArrayList())
                // Refreshing both positions lets bind hide the old highlight and show the new one.
                notifyItemChanged(previousIndex)
                notifyItemChanged(selectedIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TypeViewHolder
        val item = currentList[position]
        viewHolder.binding.tvType.text = item.name
        if (selectedIndex == position) {
            viewHolder.binding.viewSelected.show()
            viewHolder.binding.tvType.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.colorNeutral_8
                )
            )

        } else {
            viewHolder.binding.tvType.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.colorGray
                )
            )
            viewHolder.binding.viewSelected.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent and then binds the view, so RecyclerView can
        // add it itself.
        val binding =
            ItemTypeImageBinding::bind.invoke(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_type_image,
                    parent,
                    false,
                )
            )
        return TypeViewHolder(binding)
    }

    /**
     * Each position is its own view type, so holders are pooled per position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Default listener that drops the styles until a caller sets onTypesChanged.
     */
    class NoOpTypeListener : (ArrayList<Style>) -> Unit {
        override fun invoke(styles: ArrayList<Style>) = Unit

        companion object {
            val DEFAULT = NoOpTypeListener()
        }
    }
}
