package app.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Custom view that wraps a banner ad view and hides itself when an ad fails to load.
 */
class BannerAdView(context: Context) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val adView = AdView(context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
        }

        addView(adView)

        // The request is built before attaching the listener, so events raised during the load
        // call itself are not seen by it.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest) // load the ad
        // Visibility follows ad events: shown on load or open, gone on close or load failure.
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Show the view.
                this@BannerAdView.visibility = View.VISIBLE
            }

            override fun onAdClosed() {
                // Hide the view.
                this@BannerAdView.visibility = View.GONE
            }

            override fun onAdOpened() {
                // Show the view.
                this@BannerAdView.visibility = View.VISIBLE
            }

            override fun onAdClicked() {
            }

            // Hiding on failure keeps an empty banner from taking layout space.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Hide the view when an ad fails to load.
                this@BannerAdView.visibility = View.GONE
            }
        })
    }

    companion object Defaults
}
