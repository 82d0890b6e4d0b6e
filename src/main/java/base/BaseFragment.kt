package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.base.BaseActivity

/**
 * Base of the app's fragments. Without a layout of its own a fragment is a plain container
 * (R.id.contentFrame) for one child fragment.
 */
abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes layoutRes: Int = R.layout.fragment_container
) : Fragment(layoutRes) {

    /** The view model of the screen, if it has one. */
    open fun getViewModel(): ResultViewModelBase? = null

    /** Hilt's member injection; the screens have nothing to inject. */
    open fun inject() {}

    open fun injectOnce() = inject()

    /** Shows the fragment in this fragment's container. */
    fun replace(fragment: Fragment) {
        // The commit runs later, not at once. It replaces whatever fragment sits in
        // R.id.contentFrame, and the transaction fails if this fragment's layout has no such id.
        childFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commit()
    }

    /**
     * Same as replace.
     */
    fun attachContent(fragment: Fragment) = replace(fragment)

    /** Runs the action after an interstitial ad, when the host screen shows one. */
    fun showInterstitialThen(action: () -> Unit) {
        (activity as? BaseActivity)?.showInterstitialAd(action) ?: action()
    }
}
