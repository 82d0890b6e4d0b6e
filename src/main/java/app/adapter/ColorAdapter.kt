/*
 * Shows a list of ColorItem entries in a RecyclerView as color circles or icons and keeps one
 * entry highlighted. A click goes through the holder's debounced listener. That listener passes
 * the position to onItemClick and, for any position other than 0, stores it in selectedPosition
 * and redraws every row. onBindViewHolder then gives the selected background only to the row at
 * that position.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.ColorItem
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ColorPickerBinding
import com.lanvirix.photo.enhancer.R

class ColorAdapter(private val colors: List<ColorItem>) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
    /**
     * -1 means no row is highlighted; a click never stores position 0 here.
     */
    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return ColorViewHolder(ColorPickerBinding.bind(itemView))
    }

    var onItemClick: (Int) -> Unit = {}
    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val colorItem = colors[position]
        // An item without an icon must carry a color, or the !! throws.
        if (colorItem.iconResource == null) {
            holder.binding.imgColor.hide()
            holder.binding.viewColorSmall.hide()
            holder.binding.viewColor.show()
            holder.binding.viewColor.circleColor = colorItem.color!!
        } else {
            holder.binding.imgColor.show()
            holder.binding.viewColor.hide()
            holder.binding.imgColor.setImageResource(colorItem.iconResource)
            // With an icon, the color is optional and appears as a small circle over the icon.
            if (colorItem.color == null) {
                holder.binding.viewColorSmall.hide()
            } else {
                holder.binding.viewColorSmall.show()
                holder.binding.viewColorSmall.circleColor = colorItem.color!!
            }
        }
        // Setting null for other rows clears the highlight that a recycled view may still carry.
        holder.binding.colorPanel.background =
            if (selectedPosition != -1 && selectedPosition == holder.adapterPosition) ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.bg_color_selected
            )
            else null
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ColorViewHolder(val binding: ColorPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setDebouncedClickListener(listenerBlock = {
                onItemClick(adapterPosition)
                if (adapterPosition != 0) {
                    selectedPosition = adapterPosition
                    // A full redraw also clears the row that was highlighted before.
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }
}
