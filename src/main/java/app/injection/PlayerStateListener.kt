package app.injection

import app.pager.hide
import app.pager.makeInvisible
import app.pager.show
import app.ui.binding.ActivityLibraryDetailBinding
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import com.google.android.exoplayer2.Player

/**
 * Listener trạng thái ExoPlayer: khi READY thì ẩn spinner và ẩn luôn kết quả
 * ảnh, hiện video; khi ENDED thì tua về đầu.
 */
internal class PlayerStateListener(
  private val binding: ActivityLibraryDetailBinding,
  private val activity: LibraryDetailActivity
) : Player.Listener {
  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    when (playbackState) {
      // A null player is skipped; otherwise playback is rewound to the start when it ends.
      Player.STATE_ENDED -> activity.player?.seekTo(0)
      // Buttons become clickable only once playback is ready, and the still result is hidden so
      // the video shows instead.
      Player.STATE_READY -> {
        binding.viewResult.makeInvisible()
        binding.playerView.show()
        activity.binding.loadingFrame.container.hide()
        activity.binding.imgMore.isClickable = true
        activity.binding.imgDownload.isClickable = true
      }
    }
  }
}
