/*
 * RecyclerView adapter for a fixed list of sample photos, each loaded by Glide into a rounded
 * image with center crop and full disk caching. Each holder works out one image height from the
 * screen width when it is created, and binding only applies that height. A click logs the sample
 * source, then reports the adapter position through onItemClick.
 */
package selectphoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.pager.ScreenUtils
import app.pager.setDebouncedClickListener
import app.ui.binding.ItemPhotoDemoBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import network.response.ImageInfo

class DemoPhotoAdapter(private val photos: List<ImageInfo>) :
    RecyclerView.Adapter<DemoPhotoAdapter.PhotoViewHolder>() {

    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns a handler.
     */
    var onItemClick: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_demo, parent, false)
        // The inflated root must itself be a RoundedImageView because it serves as both the photo
        // view and the root view; any other root makes this cast throw.
        val binding = ItemPhotoDemoBinding(itemView as RoundedImageView, itemView)
        return PhotoViewHolder(binding)
    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        val layoutParams = holder.binding.photo.layoutParams
        layoutParams.height = holder.imageSize
        Glide.with(holder.itemView.context)
            .load(photo.src)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(holder.binding.photo)
    }

    inner class PhotoViewHolder(val binding: ItemPhotoDemoBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        var imageSize: Int = 0

        init {
            val space = itemView.context.resources.getDimension(R.dimen.space_default)
            // A third of the screen width left after four gaps, scaled by 115:109
            val itemWidth = (ScreenUtils.getScreenWidth(itemView.context) - 4 * space).toInt() / 3 * 115 / 109
            // For example, a 1080 px screen with 16 px spacing gives 1080 - 64 = 1016, then 1016 /
            // 3 = 338 by integer division, then 338 * 115 / 109 = 356.
            imageSize = itemWidth
            itemView.setDebouncedClickListener(
                clickAction = {
                    logSelectPhoto(Analytics.ImageSource.SAMPLE.condition)
                },
                listenerBlock = {
                    onItemClick(bindingAdapterPosition)
                }
            )
        }
    }
}
