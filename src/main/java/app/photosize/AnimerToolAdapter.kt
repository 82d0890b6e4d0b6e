/*
 * Shows a list of animation styles as square tiles, each playing its bundled video through its own
 * ExoPlayer over a Glide thumbnail frame. Every bind builds a fresh player for the row and starts
 * it, then pauses it unless the row is the selected one. The attach and detach callbacks release
 * players for rows that are not selected or that leave the screen. A click, when playbackEnabled
 * is true, moves selectedPosition, reports the new index and rebinds the old and new rows, so the
 * highlight and playback move to the new row. ExoPlayerStateListener switches between the player
 * view and the thumbnail as playback starts or stops.
 */
package app.photosize

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.result.AnimationStyle
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemToolAnimerBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

class AnimerToolAdapter(
    private val items: Array<AnimationStyle>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted, playing row; starts at the first item and is changed in this code
     * only by a tile click.
     */
    var selectedPosition = 0
    /**
     * Receives the newly selected index after a click, before the old and new rows are rebound.
     */
    var onItemSelected: (Int) -> Unit = {}
    /**
     * When false, tile clicks are ignored and the selection stays where it is.
     */
    var playbackEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnimerViewHolder(
            ItemToolAnimerBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_tool_animer, parent, false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnimerViewHolder
        val data = items[position]
        val binding = viewHolder.binding

        // The size was computed once in the holder's init and is reapplied on every bind.
        binding.viewRoot.layoutParams.height = viewHolder.itemHeight
        binding.viewRoot.layoutParams.width = viewHolder.itemWidth

        // Builds an android.resource URI from the package name and the srcVideo value, so Glide
        // and ExoPlayer both read the same bundled video; Glide decodes a frame of it as the
        // thumbnail.
        val sourceVideo = "android.resource://${viewHolder.itemView.context.packageName}/${data.srcVideo}"
        val glide = Glide.with(viewHolder.itemView.context)
        glide.asBitmap().load(sourceVideo)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgThumbnailTool)

        binding.tvTitle.text = data.title

        // Every bind builds a new player and stores it in the holder; releasePlayer, called from
        // the attach and detach callbacks, is what frees it.
        viewHolder.player = SimpleExoPlayer.Builder(viewHolder.itemView.context).build()
        val mediaItem = MediaItem.fromUri(Uri.parse(sourceVideo))
        viewHolder.player?.clearMediaItems()
        viewHolder.player?.setMediaItem(mediaItem)
        viewHolder.player?.prepare()
        viewHolder.player?.playWhenReady = true

        // The listener reads viewHolder.player, so it acts on whichever player the holder holds
        // when the state changes.
        viewHolder.player?.addListener(
            ExoPlayerStateListener(
                viewHolder,
                binding
            )
        )
        binding.playerView.setPlayer(viewHolder.player)

        // Compares with the holder's layoutPosition rather than the position argument.
        if (selectedPosition == viewHolder.layoutPosition) {
            binding.viewBgSelected.show()

            viewHolder.player?.playWhenReady = true
            viewHolder.player?.play()
            binding.imgThumbnailTool.hide()
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.colorYellow
                )
            )
        } else {
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.colorNeutral_8
                )
            )
            binding.viewBgSelected.hide()
            binding.imgThumbnailTool.show()

            // Rows that are not selected keep their prepared player paused, with the thumbnail
            // shown over it.
            viewHolder.player?.pause()
        }
    }

    /**
     * Attachment comes after binding, so the player built in onBindViewHolder is released as soon
     * as a row other than the selected one appears, and the thumbnail is shown.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as AnimerViewHolder
        if (selectedPosition != viewHolder.layoutPosition) viewHolder.releasePlayer()
    }

    /**
     * Any row leaving the screen, selected or not, frees its player and shows its thumbnail again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as AnimerViewHolder
        viewHolder.releasePlayer()
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class AnimerViewHolder(
        val binding: ItemToolAnimerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; after releasePlayer it still refers to the released instance
         * until the next bind replaces it.
         */
        var player: ExoPlayer? = null
        var itemHeight = 0
        var itemWidth = 0
        var previousPosition = -1

        /**
         * With a screen width of 1080 px and space_default of 16 px, size is (1080 - 64) / 3.5 =
         * 290.29, truncated to 290 for both width and height.
         */
        init {
            // Item size lets about 3.5 items fit across the screen width
            val screenWidth = ScreenUtils.getScreenWidth(itemView.context)
            val spacing = itemView.context.resources.getDimension(R.dimen.space_default)
            val size = (screenWidth - spacing * 4) / 3.5
            itemWidth = size.toInt()
            itemHeight = size.toInt()

            itemView.setDebouncedClickListener {
                if (playbackEnabled) {
                    // The old index is saved first so both rows get rebound: the old row pauses
                    // and the new one plays. Clicking the already selected tile rebinds that row
                    // twice.
                    previousPosition = selectedPosition
                    selectedPosition = layoutPosition
                    onItemSelected.invoke(selectedPosition)

                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

        /**
         * Shows the thumbnail before the player is released, so the tile keeps an image; the next
         * bind creates a fresh player.
         */
        fun releasePlayer(){
            binding.imgThumbnailTool.show()
            player?.release()
        }
    }
}
