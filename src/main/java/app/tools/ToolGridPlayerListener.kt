package app.tools

import app.pager.hide
import app.pager.makeInvisible
import app.pager.show
import com.google.android.exoplayer2.Player

/**
 * Flips a holder between its thumbnail and the live video as the player changes state.
 */
class ToolGridPlayerListener(val holder: ToolGridAdapter.ToolViewHolder) : Player.Listener {
    /**
     * STATE_READY is also reported while paused, so the isPlaying check keeps the thumbnail up
     * until playback really runs. With no player, this branch never runs.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // State 3 means ready; the video is shown only while it is playing
        if (playbackState == Player.STATE_READY && holder.player?.isPlaying == true) {
            holder.binding.imgBeforeAfter.makeInvisible()
            holder.binding.playerView.show()
            holder.binding.imgThumbnail.hide()
        } else if (playbackState == Player.STATE_ENDED) {
            // State 4 means ended; it resets the player and shows the thumbnail again.
            holder.player?.seekTo(0)
            holder.binding.imgThumbnail.show()
            // Pausing after the seek keeps the player from replaying from the start; the thumbnail
            // covers the first frame until it plays again.
            holder.player?.pause()
        }
    }
}
