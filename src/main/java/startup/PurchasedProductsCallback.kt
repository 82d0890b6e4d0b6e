package startup

import android.content.Intent
import com.android.billingclient.api.Purchase
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity

/**
 * Gets what the store says the user owns at launch: an owned purchase makes the app pro. Then the
 * splash goes on, to the onboarding on the first launch and to the main screen after it.
 */
class PurchasedProductsCallback(private val activity: SplashActivity) : (Purchase?) -> Unit {
    /**
     * The whole body, the pro flag included, runs on the UI thread: it runs at once if already
     * there, and is posted otherwise.
     */
    override fun invoke(purchase: Purchase?) = activity.runOnUiThread {
        // A null purchase leaves isPurchased as it was; it is never set false here.
        if (purchase != null) (activity.application as PhotoApp).isPurchased = true
        val firstTime = activity.viewModel.localRepository.preferences
            .getBoolean(KEY_FIRST_TIME_OPEN, true)
        if (firstTime) {
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            activity.finish()
        } else {
            activity.navigateNext()
        }
    }

    companion object {
        const val KEY_FIRST_TIME_OPEN = "KEY_FIRST_TIME_OPEN"
    }
}
