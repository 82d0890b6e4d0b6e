/*
 * On click, asks the hosting BaseActivity to show an interstitial ad with an InterstitialAction
 * that carries the fragment's tool and style, plus the host's style name and access_from intent
 * extra; these two are null unless the host is a DiscoverEffectActivity.
 */
package discover.effect

import android.view.View
import app.common.InterstitialAction
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity

class EffectButtonClickListener(
    val fragment: DiscoverEffectFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val discoverActivity = fragment.activity as? BaseActivity
        val tool = fragment.toolItem
        val style = fragment.styleItem
        discoverActivity?.showInterstitialAd(
            InterstitialAction(
                discoverActivity,
                tool,
                style,
                (fragment.activity as? DiscoverEffectActivity)?.style?.name,
                (fragment.activity as? DiscoverEffectActivity)?.intent?.getStringExtra("access_from")
            )
        )
    }
}
