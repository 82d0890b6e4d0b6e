package app.discover

import u5.o2_2
import utils.hide
import utils.makeInvisible
import utils.show

/**
 * Swaps thumbnail and player views as the playback state changes for one tool card.
 */
class ToolPlayerListener(val holder: ToolAdapter.ToolViewHolder) : o2_2.c_2 {

    override fun Y(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // ready
            3 -> {
                holder.binding.imgBeforeAfter.makeInvisible()
                holder.binding.playerView.show()
                holder.binding.imgThumbnail.hide()
            }

            // ended
            4 -> {
                // When playback ends, the player is paused and the thumbnail is shown over it.
                holder.player?.Y(0, 5)
                holder.player?.pause()
                holder.binding.imgThumbnail.show()
            }
        }
    }
}
