/*
 * Shows tools as a grid of square thumbnails. A finished tool loads its after image, with a play
 * badge for videos. Any other tool loads a blurred before image, and a listener shows a processing
 * badge once that load ends. Taps report the adapter position through onItemClick, which the owner
 * assigns.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Tool
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ImagePairBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class LibraryAdapter(private val tools: List<Tool>) :
    RecyclerView.Adapter<LibraryAdapter.ToolViewHolder>() {

    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var onItemClick: (Int) -> Unit = {}

    inner class ToolViewHolder(
        val binding: ImagePairBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Square cell: a third of the screen width minus the spacing
            val spacing = itemView.context.resources.getDimension(R.dimen.space_default)
            // Three cells share the width with three spacings: a 1080 px screen and 16 px spacing
            // give (1080 - 48) / 3 = 344 px per side.
            val width = (((ScreenUtils.widthPx(itemView.context) - spacing * 3) / 3).toInt())
            binding.contentLayout.layoutParams.width = width
            binding.contentLayout.layoutParams.height = width
            // The position is read at tap time, so it follows moves, and it is -1 if the holder is
            // no longer bound.
            binding.root.setDebouncedClickListener(listenerBlock = { view ->
                onItemClick(adapterPosition)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder =
        ToolViewHolder(
            ImagePairBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val tool = tools[position]
        // Only the exact string "done" counts as finished, so any other status, or null, takes the
        // blurred branch.
        if (tool.status == "done") {
            Glide.with(holder.itemView.context)
                .load(tool.imageAfter?.src)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.roundedImage)
            if (tool.fileType == "VIDEO") holder.binding.imgPlay.show() else holder.binding.imgPlay.hide()
            // Holders are recycled, so the processing badge shown for an earlier unfinished tool
            // must be cleared here.
            holder.binding.imgProcessing.hide()
        } else {
            // The processing badge is not hidden here because ProcessingImageListener shows it
            // when this load ends.
            holder.binding.imgPlay.hide()
            Glide.with(holder.itemView.context)
                .load(tool.imageBefore?.src)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                .listener(ProcessingImageListener(holder))
                .into(holder.binding.roundedImage)
        }
    }

    override fun getItemCount(): Int = tools.size
}
