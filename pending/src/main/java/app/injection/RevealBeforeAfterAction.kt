package app.injection

import app.pager.hide
import app.ui.binding.LibraryDetailBinding
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity

/** Ẩn loading, bật lại các nút và chạy animation cho ảnh Before/After. */
internal class RevealBeforeAfterAction(
  private val activity: LibraryDetailActivity,
  private val binding: LibraryDetailBinding
) : Function0<Unit> {
  override fun invoke() {
    activity.binding.loadingFrame.loadingView.hide()
    // Loading is hidden and the buttons re-enabled before the Before/After sequence runs; the
    // sequence lasts 500 ms.
    activity.binding.primaryButton.isClickable = true
    activity.binding.secondaryButton.isClickable = true
    val imgBeforeAfter = binding.imgBeforeAfter
     imgBeforeAfter.let { 
      it.playSequenceAnimation(duration = 500L)
     }
  }
}
