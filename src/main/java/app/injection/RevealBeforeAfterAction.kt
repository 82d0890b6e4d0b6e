/*
 * Works as a no-argument callback that ends the detail screen's loading state and starts the
 * before/after animation.
 */
package app.injection

import app.pager.hide
import app.ui.binding.ActivityLibraryDetailBinding
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation

/** Ẩn loading, bật lại các nút và chạy animation cho ảnh Before/After. */
internal class RevealBeforeAfterAction(
  private val activity: LibraryDetailActivity,
  private val binding: ActivityLibraryDetailBinding
) : Function0<Unit> {
  override fun invoke() {
    // The loading frame and buttons come from the activity's own binding, while the animated view
    // comes from the binding passed to the constructor.
    activity.binding.loadingFrame.container.hide()
    activity.binding.imgMore.isClickable = true
    activity.binding.imgDownload.isClickable = true
    val imgBeforeAfter = binding.imgBeforeAfter
     imgBeforeAfter.let { 
      it.playSequenceAnimation(duration = 500L)
     }
  }
}
