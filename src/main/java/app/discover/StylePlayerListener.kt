/*
 * Swaps a style card between stills and video as its player changes state: at ready the video view
 * takes over, and at the end playback rewinds and pauses under the thumbnail.
 */
package app.discover

import com.google.android.exoplayer2.Player
import app.pager.hide
import app.pager.makeInvisible
import app.pager.show

class StylePlayerListener(val holder: StyleAdapter.StyleViewHolder) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // ready
            Player.STATE_READY -> {
                holder.binding.imgBeforeAfter.makeInvisible()
                holder.binding.playerView.show()
                holder.binding.imgThumbnail.hide()
            }

            // ended
            Player.STATE_ENDED -> {
                // Rewinding before pausing leaves the player on its first frame rather than
                // looping.
                holder.player?.seekTo(0)
                holder.player?.pause()
                holder.binding.imgThumbnail.show()
            }
        }
    }
}
