/*
 * Lays out a fixed list of PhotoSize entries as cells showing name, description and size. Each
 * image is sized to a width computed once per holder from the screen width, and tapping a cell
 * passes its PhotoSize to onItemClick.
 */
package app.photosize

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvirix.photo.enhancer.R
import databinding.ItemPhotoSizeDetailChildBinding
import app.model.PhotoSize
import app.pager.ScreenUtils
import app.pager.setDebouncedClickListener

internal class PhotoSizeDetailAdapter(
    private val photoSizes: List<PhotoSize>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: (PhotoSize) -> Unit = {}

    override fun getItemCount(): Int {
        return photoSizes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoSizeDetailViewHolder(
            ItemPhotoSizeDetailChildBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhotoSizeDetailViewHolder
        val photoSize = photoSizes[position]

        val binding = holder.binding
        // The image size comes from the holder, so it is computed once when the holder is created,
        // not on each bind.
        binding.imgDetail.layoutParams.width = holder.itemWidth
        binding.imgDetail.layoutParams.height = holder.itemHeight
        binding.tvName.text = photoSize.name
        binding.tvDescription.text = photoSize.description
        binding.tvSize.text = photoSize.size
    }

    internal inner class PhotoSizeDetailViewHolder(
        val binding: ItemPhotoSizeDetailChildBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Square cells: three columns sharing the screen width minus four spacings
        val itemWidth: Int
        val itemHeight: Int

        init {
            itemView.setDebouncedClickListener {
                // The item is looked up by the holder's position at tap time, and onItemClick is
                // read then too, so assigning it after the adapter is built still takes effect.
                onItemClick(photoSizes[bindingAdapterPosition])
            }

            val margin = 4 * itemView.context.resources.getDimension(R.dimen.space_default)
            // For example, a 1080 px wide screen with space_default of 16 px gives a margin of 64
            // and (1080 - 64) / 3 = 338.67, truncated to 338 px.
            itemWidth = ((ScreenUtils.screenWidth(itemView.context) - margin) / 3).toInt()
            itemHeight = itemWidth
        }
    }
}
