/*
 * Logs Firebase Analytics events through one FirebaseAnalytics reference held in the companion and
 * shared by every Analytics instance. init must assign that reference before any logging call,
 * because reading an unassigned lateinit property throws. Of the logging calls, only
 * logEventAccess runs init itself. The instance methods put string parameters into a Bundle and
 * pass it to logEvent. Static callers reach them through Holder.instance, and the nested enums
 * hold the string values used as parameter values.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class Analytics {

    companion object {
        /**
         * The companion and every instance method read this field, so one assignment serves all
         * callers.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics

        fun init(context: Context) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }

        /** Logs a tool access event from the given screen, as logEventWithAccess does. */
        @JvmStatic
        fun logEventAccess(context: Context, eventName: String, valueAccessFrom: String, type: String? = null) {
            // Calling init on every access lets this path work even when no earlier init ran,
            // since it assigns the field before Holder.instance uses it.
            init(context)
            Holder.instance.logEventWithAccess(eventName, valueAccessFrom, type)
        }

        /** Logs a step of the first-run funnel (tutorial, paywall, home) as Astra_onboarding_view. */
        fun logPaywallOpenEvent(condition: String) {
            // Unlike logEventAccess, this does not call init, so init must already have run.
            firebaseAnalytics.logEvent("Astra_onboarding_view", Bundle().apply {
                putString("condition", condition)
            })
        }
    }

    fun logEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, Bundle())
    }

    fun logEventWithParam(eventName: String, param: String, value: String) {
        val bundle = Bundle()
        bundle.putString(param, value)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logEventWithAccess(eventName: String, valueAccessFrom: String, type: String? = null) {
        val bundle = Bundle().apply {
            // The "type" key is added only when type is non-null, so a call with null type and
            // "showcase" logs just access_from=showcase.
            type?.let { putString("type", it) }
            putString("access_from", valueAccessFrom)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logSelectPhoto(value: String) {
        logEventWithParam("select_photo", "condition", value)
    }

    fun logTryButton(value: String) {
        logEventWithParam("try_button_home", "feature", value)
    }

    object Holder {
        /**
         * A Kotlin object is created on first access, so every static call shares this one
         * stateless instance.
         */
        val instance = Analytics()
    }

    /**
     * Each condition string is a value meant for a "condition" parameter, such as the one
     * logSelectPhoto sends.
     */
    enum class ImageSource(val condition: String) {

        CAMERA("camera"), GALLERY("gallery"), SAMPLE("sample")

    }

    enum class AccessSource(val accessFrom: String) {

        INSTANT_EDIT("instant edits"), VIEW_ALL("view all"), SHOW_CASE("showcase"), FROM_ADD_PHOTO(
            "tool from add image"
        ),
        PROMO_BANNER("promo banner")
    }

    enum class OnboardingStep(val condition: String) {
        ONBOARDING_1("onboarding_1"), ONBOARDING_2("onboarding_2"), ONBOARDING_3(
            "onboarding_3"
        ),
        ONBOARDING_HOME("onboarding_home"), ONBOARDING_PAYWALL("onboarding_paywall")

    }

    enum class FeatureValue(val value: String) {
        INSTANT("instant")

    }
}
