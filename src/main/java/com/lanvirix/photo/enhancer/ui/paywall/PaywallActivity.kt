/*
 * Hosts the paywall: onCreate lets the window draw edge to edge, reads the condition and origin
 * flag from the intent, and adds a PaywallFragment that carries both. When opened from the
 * tutorial or splash, it logs a paywall-open event, and the back handler restarts MainActivity as
 * a fresh task before finishing. Otherwise back just finishes.
 */
package com.lanvirix.photo.enhancer.ui.paywall

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import app.analytics.Analytics
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

class PaywallActivity : Hilt_PaywallActivity() {

    override val adContainer: FrameLayout? get() = null

    override fun setupLayout() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val condition = intent.getStringExtra("condition")
        // A missing extra reads as false, which means no event is logged and back simply finishes.
        val openFromTutorial = intent.getBooleanExtra("open_from_tutorial_or_splash", false)
        if(openFromTutorial){
            logPaywallOpenEvent()
        }

        onBackPressedDispatcher.addCallback(this, BackPressHandler(openFromTutorial, this))

        val ft = supportFragmentManager.beginTransaction().add(R.id.contentFrame, PaywallFragment().apply {
            arguments = Bundle().apply {
                putString("condition", condition)
                // The fragment reads this flag under a shorter key than the intent extra uses.
                putBoolean("open_from_tutorial", openFromTutorial)
            }
        })
        ft.commit()
    }

    private fun logPaywallOpenEvent() {
        // The shared Analytics instance is set right before logging, so the call below uses one
        // built from this context.
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Analytics.logPaywallOpenEvent(Analytics.OnboardingStep.ONBOARDING_PAYWALL.condition)
    }

    private class BackPressHandler(val fromTutorialOrSplash: Boolean, val activity: PaywallActivity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(fromTutorialOrSplash){
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity starts as its
                // root and back cannot return to the paywall.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
            }
            activity.finish()
        }
    }
}
