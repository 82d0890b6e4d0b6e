package app.tools

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Style
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemDiscoverDetailToolBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import u5.j1_2
import u5.o2_2
import u5.p_2
import u5.p0_2

class ToolsAdapter(
    val tools: ArrayList<Style>,
) :
    RecyclerView.Adapter<ToolsAdapter.ToolViewHolder>() {

    var onItemClick: ((position: Int) -> Unit) = {}

    inner class ToolViewHolder(val binding: ItemDiscoverDetailToolBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var player: p0_2? = null

        init {
            val spacing = itemView.context.resources.getDimension(R.dimen.space_default)
            // Two columns with three gaps: on a 1080 px screen with 16 px spacing, (1080 - 48) / 2
            // = 516 px wide.
            val width = (((ScreenUtils.getScreenWidth(itemView.context) - 3 * spacing) / 2).toInt())
            // Portrait 9:16 preview, so 516 px wide gives 917 px tall after integer division.
            val height = (width * 16 / 9)
            binding.containerLayout.layoutParams.width = width

            binding.imgBeforeAfter.layoutParams.height = height
            binding.viewVideo.layoutParams.height = height
            binding.imgPlaceholder.layoutParams.height = height

            // The position is read at click time, because a holder moves between positions as it
            // is rebound.
            itemView.setDebouncedClickListener {
                onItemClick.invoke(g())
            }
        }

        fun resetPlayer() {
            binding.imgThumbnail.show()
            player?.q0()
        }
    }

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        return ToolViewHolder(
            binding = ItemDiscoverDetailToolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val style = tools[position]
        if (style.isSample == true) {
            holder.binding.tvName.hide()
        } else {
            holder.binding.tvName.text = style.name
            holder.binding.tvName.show()
        }
        // A non-animating item builds a fresh player; an animating one reuses the player already
        // attached to this holder and only resumes it.
        if (style.isStartAnimation == false) {
            if (style.fileType == "VIDEO") {
                with(Glide.with(holder.itemView.context)) {
                    load(style.video?.src).into(holder.binding.imgThumbnail)
                }
                holder.binding.viewVideo.show()
                holder.binding.playerView.hide()
                holder.binding.imgThumbnail.show()
                // Each bind replaces holder.player; the earlier instance is not released here.
                holder.player = p_2.b_2(holder.itemView.context).a() as p0_2
                val media = j1_2.b(Uri.parse(style.video?.src))
                holder.player?.a()
                holder.player?.c0(media)
                holder.player?.prepare()
                holder.player?.x0()
                holder.player?.v0(true)
                holder.player?.l?.a(object : o2_2.c_2 {
                    override fun Y(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            // ready: swap the thumbnail for the player
                            3 -> {
                                holder.binding.imgBeforeAfter.makeInvisible()
                                holder.binding.playerView.show()
                                holder.binding.imgThumbnail.hide()
                            }
                            // ended: rewind and pause behind the thumbnail
                            4 -> {
                                holder.binding.imgThumbnail.show()
                                holder.player?.Y(0L, 5)
                                holder.player?.pause()
                            }
                        }
                    }
                })

                holder.binding.playerView.player = holder.player

            } else {
                holder.binding.imgPlaceholder.show()
                holder.binding.imgBeforeAfter.loadImageUrl(
                    style.imageBefore?.src,
                    style.imageAfter?.src
                ) {
                    holder.binding.imgPlaceholder.hide()
                }
            }
        } else {
            holder.binding.imgPlaceholder.hide()
            if (style.fileType == "VIDEO") {
                // The player is null-safe here: if this holder never bound a video, nothing plays.
                holder.player?.play()
                holder.binding.imgBeforeAfter.makeInvisible()
                holder.binding.viewVideo.show()
            } else {
                holder.binding.imgBeforeAfter.show()
                holder.binding.viewVideo.makeInvisible()
                holder.binding.imgBeforeAfter.playSequenceAnimation(
                    durationMs = 1000L,
                )
            }
        }
    }

    /**
     * Recycling and detaching both put the thumbnail back and stop playback, so offscreen cells do
     * not keep playing.
     */
    override fun onViewRecycled(holder: ToolViewHolder) {
        holder.resetPlayer()
    }

    override fun onViewDetachedFromWindow(holder: ToolViewHolder) {
        holder.resetPlayer()
    }
}
