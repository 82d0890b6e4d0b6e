/*
 * Adapter for a grid of style previews, sized two per row, each showing a before/after image or a
 * video. Binding turns on the style's isStartAnimation flag. When it is false, the adapter loads
 * media: a thumbnail plus a new ExoPlayer for videos, or the before/after pair for images. When it
 * is true, it starts playback or the image sequence on views loaded by an earlier bind. Taps
 * report the adapter position through onItemClick, and recycled or detached holders release their
 * player.
 */
package app.tools

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Style
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.resolveUrl
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemDiscoverDetailToolBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation

class StyleGridAdapter(
    val styles: ArrayList<Style>,
) :
    RecyclerView.Adapter<StyleGridAdapter.StyleViewHolder>() {

    /**
     * Receives the adapter position of a tapped cell; it is a no-op until the owner assigns it.
     */
    var onItemClick: ((position: Int) -> Unit) = {}

    inner class StyleViewHolder(val binding: ItemDiscoverDetailToolBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built in onBindViewHolder for video styles only; it stays null for holders that never
         * bound a video.
         */
        var player: SimpleExoPlayer? = null

        init {
            val spacing = itemView.context.resources.getDimension(R.dimen.space_default)
            // Width leaves spacing on both sides and between two cells: a 1080px screen with 16px
            // spacing gives (1080-48)/2 = 516px.
            val width = (((ScreenUtils.getScreenWidth(itemView.context) - 3 * spacing) / 2).toInt())
            // Media areas are 9:16 portrait; 516 wide gives 516*16/9 = 917 tall after integer
            // division.
            val height = (width * 16 / 9)
            binding.containerLayout.layoutParams.width = width

            binding.imgBeforeAfter.layoutParams.height = height
            binding.viewVideo.layoutParams.height = height
            binding.imgPlaceholder.layoutParams.height = height

            // The position is read at click time, so it reflects later moves; RecyclerView reports
            // -1 while the holder is unbound.
            itemView.setDebouncedClickListener {
                onItemClick.invoke(bindingAdapterPosition)
            }
        }

        /**
         * Brings the thumbnail back over the video area and frees the player's resources.
         */
        fun resetPlayer() {
            binding.imgThumbnail.show()
            player?.release()
        }
    }

    override fun getItemCount(): Int {
        return styles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        return StyleViewHolder(
            binding = ItemDiscoverDetailToolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val style = styles[position]
        // Sample styles show no name label.
        if (style.isSample == true) {
            holder.binding.tvName.hide()
        } else {
            holder.binding.tvName.text = style.name
            holder.binding.tvName.show()
        }
        // Only this branch loads media; the else branch animates views that an earlier bind
        // already filled.
        if (style.isStartAnimation == false) {
            if (style.fileType == "VIDEO") {
                with(Glide.with(holder.itemView.context)) {
                    load(style.video?.src?.resolveUrl()).into(holder.binding.imgThumbnail)
                }
                holder.binding.viewVideo.show()
                holder.binding.playerView.hide()
                holder.binding.imgThumbnail.show()
                // Each bind of a video style in this branch builds a new player for the holder.
                holder.player = SimpleExoPlayer.Builder(holder.itemView.context).build()
                val media = MediaItem.fromUri(Uri.parse(style.video?.src?.resolveUrl()))
                holder.player?.stop()
                holder.player?.setMediaItem(media)
                holder.player?.prepare()
                holder.player?.setPlayWhenReady(true)
                holder.player?.addListener(object : Player.Listener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            // ready: swap the thumbnail for the player
                            Player.STATE_READY -> {
                                holder.binding.imgBeforeAfter.makeInvisible()
                                holder.binding.playerView.show()
                                holder.binding.imgThumbnail.hide()
                            }
                            // ended: rewind and pause behind the thumbnail
                            Player.STATE_ENDED -> {
                                holder.binding.imgThumbnail.show()
                                holder.player?.seekTo(0L)
                                holder.player?.pause()
                            }
                        }
                    }
                })

                // Attaching the player lets frames render into playerView once STATE_READY makes
                // it visible.
                holder.binding.playerView.player = holder.player

            } else {
                // The placeholder covers the cell until the image loader's callback hides it.
                holder.binding.imgPlaceholder.show()
                holder.binding.imgBeforeAfter.loadImageUrl(
                    style.imageBefore?.src,
                    style.imageAfter?.src
                ) {
                    holder.binding.imgPlaceholder.hide()
                }
            }
        } else {
            // Media is expected from an earlier bind, so the placeholder is hidden at once.
            holder.binding.imgPlaceholder.hide()
            if (style.fileType == "VIDEO") {
                // Resumes this holder's player; the safe call does nothing when no player exists.
                holder.player?.play()
                holder.binding.imgBeforeAfter.makeInvisible()
                holder.binding.viewVideo.show()
            } else {
                holder.binding.imgBeforeAfter.show()
                holder.binding.viewVideo.makeInvisible()
                // Plays the before/after sequence over one second.
                holder.binding.imgBeforeAfter.playSequenceAnimation(
                    duration = 1000L,
                )
            }
        }
    }

    /**
     * Releasing here and on detach frees the player as soon as a cell leaves the screen, not only
     * when it is reused.
     */
    override fun onViewRecycled(holder: StyleViewHolder) {
        holder.resetPlayer()
    }

    override fun onViewDetachedFromWindow(holder: StyleViewHolder) {
        holder.resetPlayer()
    }
}
