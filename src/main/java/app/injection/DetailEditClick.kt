/*
 * Handles the edit click in the option dialog by asking the host detail activity to show an
 * interstitial ad, with OpenSelectToolLambda built from the fragment as the callback.
 */
package app.injection

import android.view.View
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment

/**
 * Click: nếu activity là LibraryDetailActivity thì gọi showInterstitialAd với OpenSelectToolLambda.
 */
internal class DetailEditClick(private val fragment: LibraryOptionDialogFragment) : Function1<View, Unit> {
  /**
   * If the host activity is another type, the click does nothing.
   */
  override fun invoke(it: View) {
    (fragment.requireActivity() as? LibraryDetailActivity)?.showInterstitialAd(
      OpenSelectToolLambda(
        fragment
      ) as () -> Unit
    )
  }
}
