/*
 * Fills a list of tool cards, sizing each from the screen width so about two and a half fit across
 * in a 9:16 shape. A video tool gets a fresh SimpleExoPlayer at bind time playing its imageAfter
 * source, and ToolPlayerListener switches between thumbnail and player view as playback changes.
 * Other tools show a before/after image pair behind a placeholder. Players are released when a
 * view is recycled or detached, and clicks reach onItemClick with the card position.
 */
package app.discover

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.ui.binding.ItemDiscoverToolChildBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.model.Tool
import kotlinx.coroutines.CoroutineScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import app.pager.getScreenWidth
import app.pager.hide
import app.pager.resolveUrl
import app.pager.setDebouncedClickListener
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl

class ToolAdapter(val lifecycleScope: CoroutineScope, val tools: ArrayList<Tool>) : RecyclerView.Adapter<ToolAdapter.ToolViewHolder>() {

    inner class ToolViewHolder(val binding: ItemDiscoverToolChildBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned on each video bind and read by ToolPlayerListener; null for image cards.
         */
        var player: SimpleExoPlayer? = null

        /** The adapter of the row, whose coroutine scope runs the card's animation. */
        val adapter: ToolAdapter
            get() = this@ToolAdapter

        init {
            val paddingSpace = itemView.context.resources.getDimension(R.dimen.space_default)
            val outSpace = itemView.context.resources.getDimension(R.dimen.space_default_discover)
            // Takes the side padding and two gaps off the screen width and divides by 2.5; e.g.
            // width 1080, padding 48, gap 24 give (1080 - 96) / 2.5 = 393.6, truncated to 393.
            val parentSize = ((itemView.context.getScreenWidth() - (paddingSpace + outSpace * 2)) / 2.5).toInt()
            // A 9:16 portrait card; width 393 gives 6288 / 9 = 698 after integer division.
            val height = parentSize * 16 / 9
            binding.containerLayout.layoutParams.width = parentSize
            binding.imgBeforeAfter.layoutParams.apply {
                width = parentSize
                this.height = height
            }
            binding.imgPlaceholder.layoutParams.apply {
                width = parentSize
                this.height = height
            }
            binding.viewVideo.layoutParams.apply {
                width = parentSize
                this.height = height
            }
            itemView.setDebouncedClickListener {
                // The position may be RecyclerView.NO_POSITION (-1) when the holder is not bound
                // at click time.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }

        fun releasePlayer() {
            // Brings the thumbnail back so the card still shows an image after the player and its
            // surface are gone.
            binding.imgThumbnail.show()
            player?.release()
        }
    }

    /**
     * A no-op until the host sets a handler.
     */
    var onItemClick: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val binding = ItemDiscoverToolChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToolViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position means a holder is only ever reused for the same tool
        // position.
        return position
    }

    override fun onViewRecycled(holder: ToolViewHolder) {
        holder.releasePlayer()
    }

    override fun onViewDetachedFromWindow(holder: ToolViewHolder) {
        holder.releasePlayer()
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val tool = tools[position]
        // The name is set for every tool; no sample flag is checked here.
        holder.binding.tvName.text = tool.name
        if (tool.fileType == "VIDEO") {
            // For video tools the imageAfter source serves as both thumbnail and media URL;
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded image on disk.
            Glide.with(holder.itemView.context).load(tool.imageAfter?.src?.resolveUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.imgThumbnail)
            holder.binding.imgPlaceholder.hide()
            holder.binding.viewVideo.show()
            holder.player = SimpleExoPlayer.Builder(holder.itemView.context).build()
            val mediaItem = MediaItem.fromUri(Uri.parse(tool.imageAfter?.src?.resolveUrl()))
            holder.player?.apply {
                stop()
                setMediaItem(mediaItem)
                prepare()
                // Playback begins by itself once preparation completes.
                playWhenReady = true
            }
            // Zoom fills the fixed card size and crops video whose ratio differs.
            holder.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            holder.binding.playerView.player = holder.player
            holder.player?.addListener(ToolPlayerListener(holder))
        } else {
            // The placeholder stays until loadImageUrl invokes the callback object below, which
            // hides it.
            holder.binding.imgPlaceholder.show()
            holder.binding.imgBeforeAfter.loadImageUrl(
                tool.imageBefore?.src,
                tool.imageAfter?.src,
                object : () -> Unit {

                    override fun invoke() {
                        holder.binding.imgPlaceholder.hide()
                    }
                })
        }
    }
}
