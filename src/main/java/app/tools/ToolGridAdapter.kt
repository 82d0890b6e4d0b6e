/*
 * Fills a RecyclerView grid with tool cards, each showing the tool's name and either a video
 * preview or a before/after image. A video card owns an ExoPlayer, which is created when its media
 * is set up and released when the view is recycled or detached. Binding branches on
 * isStartAnimation: one path loads the media, the other starts playback or the image sequence on
 * media already loaded. ToolGridPlayerListener changes which views are shown as playback reaches
 * the ready-and-playing state or ends.
 */
package app.tools

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Tool
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.resolveUrl
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemDiscoverDetailToolBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation

class ToolGridAdapter(
    val tools: ArrayList<Tool>
) :
    RecyclerView.Adapter<ToolGridAdapter.ToolViewHolder>() {
    /**
     * The callback receives bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) when
     * the holder is no longer bound to an item.
     */
    var onToolClick: (position: Int) -> Unit = {}

    inner class ToolViewHolder(val binding: ItemDiscoverDetailToolBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This stays null until a video card is set up, and each video setup bind assigns a new
         * player.
         */
        var player: SimpleExoPlayer? = null

        init {

            // Two columns separated by three spacings; item height keeps a 9:16 ratio
            val padding = itemView.context.resources.getDimension(R.dimen.space_default)
            // For example, a 1080 px screen with 16 px spacing gives (1080 - 48) / 2 = 516 px wide
            // and 516 * 16 / 9 = 917 px high, after integer division.
            val itemWidth =
                ((ScreenUtils.getScreenWidth(itemView.context) - (3 * padding)) / 2).toInt()
            val itemHeight = itemWidth * 16 / 9
            binding.containerLayout.layoutParams.width = itemWidth
            binding.imgBeforeAfter.layoutParams.height = itemHeight
            binding.viewVideo.layoutParams.height = itemHeight
            binding.imgPlaceholder.layoutParams.height=itemHeight

            itemView.setDebouncedClickListener {
                onToolClick.invoke(bindingAdapterPosition)
            }
        }

        /**
         * The thumbnail is shown again so the card is not blank once its player is gone. The
         * player reference is kept after release.
         */
        fun releasePlayer() {
            binding.imgThumbnail.show()
            player?.release()
        }
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val tool = tools[position]
        holder.binding.tvName.text = tool.name

        // The setup branch runs only when isStartAnimation equals false. Otherwise the bind starts
        // the content that an earlier bind loaded.
        if (tool.isStartAnimation == false) {

            // The fileType check is an exact, case-sensitive comparison with "VIDEO".
            if (tool.fileType == "VIDEO") {
                // The thumbnail and the player both use the resolved imageAfter URL.
                Glide.with(holder.itemView.context).load(tool.imageAfter?.src?.resolveUrl()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgThumbnail)
                holder.binding.viewVideo.show()
                holder.binding.playerView.hide()
                holder.binding.imgThumbnail.show()
                holder.binding.imgPlaceholder.hide()

                // Because playWhenReady is true, playback starts as soon as prepare finishes
                // buffering.
                holder.player = SimpleExoPlayer.Builder(holder.itemView.context).build()
                val mediaItem = MediaItem.fromUri(
                    Uri.parse(tool.imageAfter?.src?.resolveUrl())
                )
                holder.player?.stop()
                holder.player?.setMediaItem(mediaItem)
                holder.player?.prepare()
                holder.player?.setPlayWhenReady(true)
                // The listener swaps the thumbnail for the player view once playback is ready and
                // playing. At the end it rewinds to 0 and pauses.
                holder.player?.let { it.addListener(ToolGridPlayerListener(holder)) }
                holder.binding.playerView.setPlayer(holder.player)

            } else {
                holder.binding.imgPlaceholder.show()
                // The callback hides the placeholder once loading finishes.
                holder.binding.imgBeforeAfter.loadImageUrl(
                    tool.imageBefore?.src, tool.imageAfter?.src
                ) {
                    holder.binding.imgPlaceholder.hide()
                }
                holder.binding.imgBeforeAfter.show()
                holder.binding.viewVideo.makeInvisible()
            }
        } else {
            holder.binding.imgPlaceholder.hide()
            if (tool.fileType == "VIDEO") {
                // This uses the player created by an earlier setup bind on this holder. If none
                // exists, the safe call does nothing.
                holder.player?.play()
                holder.binding.imgBeforeAfter.makeInvisible()
                holder.binding.viewVideo.show()
            } else {
                holder.binding.imgBeforeAfter.show()
                holder.binding.viewVideo.makeInvisible()
                holder.binding.imgBeforeAfter.playSequenceAnimation(duration = 1000)
            }
        }
    }

    override fun getItemCount() = tools.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val binding = ItemDiscoverDetailToolBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ToolViewHolder(binding)
    }

    /**
     * The player is released both on recycle and on detach, so cards out of view do not keep
     * playing or hold their players.
     */
    override fun onViewRecycled(holder: ToolViewHolder) {
        holder.releasePlayer()
    }

    override fun onViewDetachedFromWindow(holder: ToolViewHolder) {
        holder.releasePlayer()
    }

}
