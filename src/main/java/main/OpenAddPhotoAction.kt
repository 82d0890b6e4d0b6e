/*
 * When invoked with a view, asks the main activity to show an interstitial ad with no style or
 * key, tagging the access source as add-photo.
 */
package main

import android.view.View
import app.analytics.Analytics
import com.lanvirix.photo.enhancer.ui.main.MainActivity

class OpenAddPhotoAction(
    val activity: MainActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showInterstitialAdWithDefaults(
            style = null, key = null, source = Analytics.AccessSource.FROM_ADD_PHOTO.accessFrom,
        )
    }
}
