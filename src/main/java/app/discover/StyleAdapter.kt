/*
 * Fills a list of style cards, sizing each from the screen width so about three and a half fit
 * across, and shows either an autoplaying video or a before/after image pair. For video, the
 * holder gets a new SimpleExoPlayer on bind, and StylePlayerListener swaps thumbnail and player
 * view as playback changes. releasePlayer runs when a view is recycled or detached. Clicks reach
 * onItemClick with the card position.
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
import app.model.Style
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import app.pager.getScreenWidth
import app.pager.hide
import app.pager.resolveUrl
import app.pager.setDebouncedClickListener
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl

class StyleAdapter(val styles: ArrayList<Style>) : RecyclerView.Adapter<StyleAdapter.StyleViewHolder>() {

    inner class StyleViewHolder(val binding: ItemDiscoverToolChildBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each video bind and read by StylePlayerListener; stays null for image cards.
         */
        var player: SimpleExoPlayer? = null

        init {
            val paddingSpace = itemView.context.resources.getDimension(R.dimen.space_default)
            val outSpace = itemView.context.resources.getDimension(R.dimen.space_default_discover)
            // Takes the side padding and three gaps off the screen width and divides by 3.5, in
            // pixels; e.g. width 1080, padding 48 and gap 24 give (1080 - 120) / 3.5 = 274 after
            // truncation.
            val parentSize = ((itemView.context.getScreenWidth() - (paddingSpace + outSpace * 3)) / 3.5).toInt()
            // Keeps a 144:192 card ratio with integer division, so a width of 274 gives 52608 /
            // 144 = 365.
            val height = parentSize * 192 / 144
            binding.containerLayout.layoutParams.width = parentSize
            binding.imgBeforeAfter.layoutParams.apply {
                width = parentSize
                this.height = height
            }
            binding.viewVideo.layoutParams.apply {
                width = parentSize
                this.height = height
            }
            binding.imgPlaceholder.layoutParams.apply {
                width = parentSize
                this.height = height
            }
            itemView.setDebouncedClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound when the click lands.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }

        fun releasePlayer() {
            // Shows the thumbnail again so the card keeps an image once the video surface is gone.
            binding.imgThumbnail.show()
            player?.release()
        }
    }

    /**
     * Does nothing until the host assigns a handler.
     */
    var onItemClick: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return styles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val binding = ItemDiscoverToolChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StyleViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position
    }

    override fun onViewRecycled(holder: StyleViewHolder) {
        holder.releasePlayer()
    }

    override fun onViewDetachedFromWindow(holder: StyleViewHolder) {
        holder.releasePlayer()
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val style = styles[position]
        // Show Animation
        if (style.fileType == "VIDEO") {
            // Thumbnail and video both come from style.video.src, so the card shows a still frame
            // until the player reaches ready.
            Glide.with(holder.itemView.context).load(style.video?.src?.resolveUrl()).centerCrop().into(holder.binding.imgThumbnail)
            holder.binding.imgPlaceholder.hide()
            holder.binding.viewVideo.show()
            holder.player = SimpleExoPlayer.Builder(holder.itemView.context).build()
            val mediaItem = MediaItem.fromUri(Uri.parse(style.video?.src?.resolveUrl()))
            holder.player?.apply {
                stop()
                setMediaItem(mediaItem)
                prepare()
                // Playback starts by itself as soon as preparation finishes.
                playWhenReady = true
            }
            // Zoom fills the fixed card size, cropping video whose ratio differs.
            holder.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            holder.binding.playerView.player = holder.player
            holder.player?.addListener(StylePlayerListener(holder))
        } else {
            // The placeholder covers the card until loadImageUrl invokes the callback below, which
            // hides it.
            holder.binding.imgPlaceholder.show()
            holder.binding.imgBeforeAfter.loadImageUrl(
                style.imageBefore?.src, style.imageAfter?.src,
                {
                    holder.binding.imgPlaceholder.hide()
                }
            )
        }
        // A null isSample counts as not a sample, so the name is shown.
        if (style.isSample == true) {
            holder.binding.tvName.hide()
        } else {
            holder.binding.tvName.show()
            holder.binding.tvName.text = style.name
        }
    }
}
