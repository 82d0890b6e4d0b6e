/*
 * Lists cloth templates as square image tiles, with Glide loading each template's resolved image
 * URL into a callback target. A tile is drawn selected if its position equals the last clicked
 * position or its templateId equals selectedTemplateId, which starts as the constructor argument.
 * A click reports the item through onTemplateClick, stores its position and id, and rebinds only
 * that row. List updates go through ListAdapter with TemplateDiffCallback.
 */
package app.photosize

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.BitmapCallbackTarget
import app.model.TemplateData
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.resolveUrl
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemImageInfoBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide

class ClothAdapter(clothSelected: String) :
    ListAdapter<TemplateData, RecyclerView.ViewHolder>(TemplateDiffCallback()) {

    var onTemplateClick: (item: TemplateData) -> Unit = {}
    /**
     * Set from the constructor, and on each click to the clicked item's templateId, or to an empty
     * string when that id is null.
     */
    var selectedTemplateId = clothSelected
    /**
     * -1 until the first click, so at first only the id match in onBindViewHolder can highlight a
     * row.
     */
    var selectedPosition = -1

    /**
     * Each position gets its own view type, so a recycled holder only comes back for the same
     * position; onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClothViewHolder(
            ItemImageInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ClothViewHolder
        val data = currentList[position]

        item.binding.typeImage.layoutParams.height = item.itemHeight
        item.binding.typeImage.layoutParams.width = item.itemWidth

        val context = item.itemView.context
        // The bitmap reaches the ImageView through the BitmapCallbackTarget callback rather than
        // Glide's into(ImageView).
        Glide.with(context)
            .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(data.templateFile?.src?.resolveUrl())
            .let { requestBuilder ->
                requestBuilder.into(BitmapCallbackTarget { resource ->
                    item.binding.typeImage.setImageBitmap(resource)
                })
            }

        // The name label is hidden in every row, so the color changes below do not show.
        item.binding.tvName.hide()

        // Selected either by the last click or by the template id passed in
        if (selectedPosition == item.layoutPosition || (selectedTemplateId == data.templateId)) {
            item.binding.imgSelected.show()
            item.binding.viewBgSelected.show()
            item.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    item.itemView.context,
                    R.color.colorYellow
                )
            )
        } else {
            item.binding.imgSelected.hide()
            item.binding.viewBgSelected.hide()
            item.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    item.itemView.context,
                    R.color.colorNeutral_8
                )
            )
        }
    }

    inner class ClothViewHolder(
        val binding: ItemImageInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemHeight = 0
        var itemWidth = 0

        /**
         * With a 1080 px screen and 16 px spacing, size is (1080 - 64) / 4.5 = 225.78, truncated
         * to 225.
         */
        init {
            // Item size lets about 4.5 items fit across the screen width
            val screenWidth = ScreenUtils.getScreenWidth(itemView.context)
            val spacing = itemView.context.resources.getDimension(R.dimen.space_default)
            val size = (screenWidth - spacing * 4) / 4.5
            itemWidth = size.toInt()
            itemHeight = size.toInt()

            binding.root.setDebouncedClickListener {
                // The callback runs before the fields change, so reading selectedPosition or
                // selectedTemplateId inside it gives the previous selection.
                onTemplateClick.invoke(currentList[layoutPosition])
                selectedPosition = layoutPosition
                selectedTemplateId = currentList[layoutPosition].templateId ?: ""
                // Only the clicked row is rebound. A previously highlighted row keeps its
                // highlight until it is next bound, and is then drawn unselected only if its
                // position and its id both differ from the stored ones.
                notifyItemChanged(selectedPosition)
            }
        }
    }
}
