/*
 * Shows styles as square image cells with a name, and tracks one selected row by its position. A
 * click on a row updates the stored positions, sends the style id to onStyleSelected, and
 * refreshes the old and new rows. Binding then redraws the highlight and text colour for each row.
 * Each holder takes its cell size from the screen width, and bind loads the style's after image as
 * a bitmap through Glide.
 */
package app.styles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.BitmapCallbackTarget
import app.ui.binding.ItemImageInfoBinding
import app.model.Style
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import com.lanvirix.photo.enhancer.R
import androidx.core.content.ContextCompat

class StyleListAdapter : ListAdapter<Style, RecyclerView.ViewHolder>(StyleDiffCallback()) {
    var selectable: Boolean = true
    /**
     * -1 means no selection, so no row shows the highlight until the first accepted click.
     */
    var selectedIndex: Int = -1
    var previousIndex: Int = -1
    var onStyleSelected: (String) -> Unit = NoOpStyleListener.DEFAULT

    inner class StyleViewHolder(val binding: ItemImageInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemSize = 0

        init {
            ScreenUtils.getScreenWidth(
                itemView.context
            ).let {
                // Fits about 3.7 cells across the screen after four default spaces. For a 1080 px
                // screen with 16 px spacing, (1080 - 64) / 3.7 = 274.6, which is truncated to 274.
                itemSize =
                    ((it - itemView.context.resources.getDimension(R.dimen.space_default) * 4) / 3.7).toInt()
            }
            binding.root.setDebouncedClickListener {
                // Ignores the click when selection is turned off or the row is already selected,
                // so the listener fires only on a real change.
                if (!selectable || selectedIndex == adapterPosition)
                    return@setDebouncedClickListener
                previousIndex = selectedIndex
                selectedIndex = adapterPosition
                // A null style id is sent as an empty string.
                onStyleSelected(currentList[adapterPosition].styleId.orEmpty())
                // Refreshes both the old and the new row, so bind clears one highlight and draws
                // the other.
                notifyItemChanged(previousIndex)
                notifyItemChanged(selectedIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StyleViewHolder
        val item = currentList[position]
        val itemSize = viewHolder.itemSize
        viewHolder.binding.apply {
            typeImage.layoutParams.height = itemSize
            typeImage.layoutParams.width = itemSize
            // The frame gets only a width; its height is left to the layout.
            imageFrame.layoutParams.width = itemSize
        }
        viewHolder.itemView.context.apply {
            val request = com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .load(item.imageAfter?.src)
            request.into(BitmapCallbackTarget(BitmapResultHandler(viewHolder)))
        }

        viewHolder.binding.tvName.text = item.name
        if (position == selectedIndex) {
            viewHolder.binding.viewBgSelected.show()
            viewHolder.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.colorYellow
                )
            )

        } else {
            viewHolder.binding.viewBgSelected.hide()
            viewHolder.binding.tvName.setTextColor(
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorNeutral_8)
            )
        }
    }

    /**
     * Using the position as the view type gives every position its own type, so RecyclerView never
     * reuses a holder across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemImageInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            )
        return StyleViewHolder(binding)
    }

    /**
     * Default listener that drops the selected id until a caller sets onStyleSelected.
     */
    class NoOpStyleListener :
        (String) -> Unit {
        override fun invoke(data: String) = Unit

        companion object {
            val DEFAULT = NoOpStyleListener()
        }
    }
}
