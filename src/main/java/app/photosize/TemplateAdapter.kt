/*
 * Shows templates as square image tiles with their names, highlighting the tile at
 * selectedPosition, which starts at the first item. Glide loads each template's resolved image URL
 * and passes the bitmap to a callback target that sets it on the tile. A click, when clickEnabled
 * is true, saves the old position and moves selectedPosition to the clicked row. It then reports
 * the index and templateId (or an empty string) through onItemSelected and rebinds the old and new
 * rows so the highlight moves.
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

class TemplateAdapter :
    ListAdapter<TemplateData, RecyclerView.ViewHolder>(TemplateDiffCallback()) {

    var onItemSelected: (Int, String) -> Unit = { _, _ -> }
    var selectedPosition = 0
    /**
     * When false, taps leave the selection unchanged and fire no callback.
     */
    var clickEnabled: Boolean = true
    /**
     * Only read right after it is set from selectedPosition in the click handler, so its -1 start
     * value never reaches notifyItemChanged.
     */
    private var previousPosition = -1

    /**
     * One view type per position keeps each recycled holder tied to the position it was created
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemplateViewHolder(
            ItemImageInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as TemplateViewHolder
        val data = currentList[position]

        item.binding.typeImage.layoutParams.height = item.itemSize
        item.binding.typeImage.layoutParams.width = item.itemSize
        // The frame gets the same width as the image, and its height is left as laid out.
        item.binding.imageFrame.layoutParams.width = item.itemSize

        val context = item.itemView.context
        Glide.with(context)
            .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(data.templateFile?.src?.resolveUrl())
            .let { requestBuilder ->
                requestBuilder.into(BitmapCallbackTarget { resource ->
                    item.binding.typeImage.setImageBitmap(resource)
                })
            }

        item.binding.tvName.text = data.name

        // Compares the bind position, so after items are inserted or removed the highlight stays
        // at the same index rather than following the template.
        if (position == selectedPosition) {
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

    inner class TemplateViewHolder(
        val binding: ItemImageInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var itemSize = 0

        /**
         * With a 1080 px screen and 16 px spacing, size is (1080 - 64) / 3.7 = 274.59, truncated
         * to 274.
         */
        init {
            // Item size lets about 3.7 items fit across the screen width
            val screenWidth = ScreenUtils.getScreenWidth(itemView.context)
            val spacing = itemView.context.resources.getDimension(R.dimen.space_default)
            val size = (screenWidth - spacing * 4) / 3.7
            itemSize = size.toInt()

            binding.root.setDebouncedClickListener {
                if (clickEnabled) {
                    previousPosition = selectedPosition
                    selectedPosition = layoutPosition
                    // Tapping the tile that is already selected still fires the callback and
                    // rebinds that row twice.
                    onItemSelected.invoke(layoutPosition, currentList[layoutPosition].templateId ?: "")

                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }
}
