/*
 * Shows a tile's video only once its player is ready and actually playing; in any other state it
 * rewinds to the start and shows the thumbnail.
 */
package app.photosize

import app.pager.hide
import app.pager.show
import app.ui.binding.ItemToolAnimerBinding
import com.google.android.exoplayer2.Player

class ExoPlayerStateListener(
    private val viewHolder: AnimerToolAdapter.AnimerViewHolder,
    private val toolBinding: ItemToolAnimerBinding
) : Player.Listener{

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY && viewHolder.player?.isPlaying == true) {
            toolBinding.playerView.show()
            toolBinding.imgThumbnailTool.hide()
        } else {
            // Paused, buffering and ended states all rewind here.
            viewHolder.player?.seekTo(0)
            toolBinding.imgThumbnailTool.show()
        }
    }
}
