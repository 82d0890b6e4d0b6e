package app.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import z7.c_2
import z7.f_2
import z7.g_2
import z7.h_2
import z7.l_2

/**
 * Custom view that wraps a banner ad view and hides itself when an ad fails to load.
 */
class BannerAdView(context: Context) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val adView = h_2(context).apply {
            setAdSize(g_2.i)
            setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
        }

        addView(adView)

        // The request is built before attaching the listener, so events raised during the load
        // call itself are not seen by it.
        val adRequest = f_2(f_2.a_2())
        // hand the context to the request before loading
        adRequest.a.a(context)
        adView.a(adRequest) // load the ad
        // Visibility follows ad events: shown on load or open, gone on close or load failure.
        adView.setAdListener(object : c_2() {
            override fun f() {
                // Show the view.
                this@BannerAdView.visibility = View.VISIBLE
            }

            override fun a() {
                // Hide the view.
                this@BannerAdView.visibility = View.GONE
            }

            override fun d() {
                // Show the view.
                this@BannerAdView.visibility = View.VISIBLE
            }

            override fun p0() {
            }

            // Hiding on failure keeps an empty banner from taking layout space.
            override fun b(adError: l_2) {
                // Hide the view when an ad fails to load.
                this@BannerAdView.visibility = View.GONE
            }
        })
    }

    companion object Defaults
}
