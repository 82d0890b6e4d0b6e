/*
 * Shows a list of size names from an array of PhotoSizeType, marking one row as selected with a
 * check mark and hiding the divider under the last row. A tap reports the row position through
 * onSizeSelected. When the tap picks a different row, that row is stored as selectedIndex and
 * every row is rebound so the check mark moves.
 */
package app.photosize

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.maker.cloth.PhotoSizeType
import databinding.ItemPagerSizeBinding
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show

internal class PagerSizeAdapter(
    private val sizes: Array<PhotoSizeType>,
    private var selectedIndex: Int,
) : RecyclerView.Adapter<PagerSizeAdapter.PagerSizeViewHolder>() {

    var onSizeSelected: (position: Int) -> Unit = {}

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerSizeViewHolder {
        return PagerSizeViewHolder(
            ItemPagerSizeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: PagerSizeViewHolder, position: Int) {
        val size = sizes[position]
        holder.binding.tvTitle.text = size.title
        // The last row has no divider below it; with three sizes, only index 2 hides viewLine.
        if (holder.bindingAdapterPosition == sizes.size - 1) {
            holder.binding.viewLine.hide()
        } else {
            holder.binding.viewLine.show()
        }
        if (holder.bindingAdapterPosition == selectedIndex) {
            holder.binding.imgChecked.show()
        } else {
            holder.binding.imgChecked.hide()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class PagerSizeViewHolder(
        val binding: ItemPagerSizeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setDebouncedClickListener {
                // The callback always fires first. The full rebind happens only when the tapped
                // row is not the current selectedIndex, which then moves to the tapped row.
                onSizeSelected(bindingAdapterPosition)
                if (bindingAdapterPosition != selectedIndex) {
                    selectedIndex = bindingAdapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }
}
