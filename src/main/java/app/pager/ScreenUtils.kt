package app.pager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.lanvirix.photo.enhancer.R

/**
 * Screen sizes, the device id and the ways the screens open one another.
 */
object ScreenUtils {

    /**
     * Reads the current display metrics, so the value follows the orientation.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Alias of getScreenWidth.
     */
    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    /**
     * Alias of getScreenWidth.
     */
    @JvmStatic
    fun widthPx(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun statusBarHeight(activity: Activity): Int = dimen(activity, "status_bar_height")

    @JvmStatic
    fun navigationBarHeight(activity: Activity): Int = dimen(activity, "navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun dimen(context: Context, name: String): Int {
        // Looks the name up among the platform's own dimensions, not the app's.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // 0 when the platform has no such dimension, so callers add no inset.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The device's ANDROID_ID, which the backend keys a device's effects and tokens by. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Same id as getAndroidDeviceId, taking an Activity.
     */
    @JvmStatic
    fun getDeviceId(activity: Activity): String = getAndroidDeviceId(activity)

    @JvmStatic
    fun openActivity(activity: Activity, activityClass: Class<*>, extras: (Bundle) -> Unit = {}) {
        // extras fills an empty Bundle, and the default adds nothing.
        activity.startActivity(Intent(activity, activityClass).putExtras(Bundle().also(extras)))
        // Must follow startActivity to affect this transition: the new screen slides in from the
        // right while this one stays.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * Alias of openActivity, with extras required.
     */
    @JvmStatic
    fun launch(activity: Activity, activityClass: Class<*>, extras: (Bundle) -> Unit) =
        openActivity(activity, activityClass, extras)

    @JvmStatic
    fun launchActivity(activity: Activity, activityClass: Class<*>, extras: (Bundle) -> Unit) =
        openActivity(activity, activityClass, extras)

    /**
     * Opens the screen anew with these extras: a copy of it already open below is closed with the
     * screens above it (CLEAR_TOP without SINGLE_TOP), so the new one shows what the extras ask for.
     */
    @JvmStatic
    fun openActivityWithFlags(activity: Activity, activityClass: Class<*>, extras: Bundle.() -> Unit) {
        val intent = Intent(activity, activityClass).putExtras(Bundle().apply(extras))
        // Assigning the field replaces any flags, so only CLEAR_TOP is set.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * No transition override here, so the system's default animation plays.
     */
    @JvmStatic
    fun launchForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        activityClass: Class<*>,
        extras: (Bundle) -> Unit
    ) = launcher.launch(Intent(context, activityClass).putExtras(Bundle().also(extras)))

    /** Opens a screen for a result, sliding it up from the bottom. */
    @JvmStatic
    fun openActivityFromBottom(
        result: ActivityResultLauncher<Intent>,
        context: Activity,
        activityClass: Class<*>,
        intentBuilder: (Bundle) -> Unit
    ) {
        result.launch(Intent(context, activityClass).putExtras(Bundle().also(intentBuilder)))
        // Slides up from the bottom; resetWindow is the matching exit.
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
    }

    @JvmStatic
    fun setResultOk(activity: Activity, extras: Bundle.() -> Unit) {
        // The result is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply(extras)))
        finish(activity)
    }

    @JvmStatic
    fun finish(activity: Activity) {
        activity.finish()
        // Slides out to the right, reversing the entry that openActivity uses.
        activity.overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }
}

/**
 * These extensions only delegate to ScreenUtils with the receiver.
 */
fun Context.getScreenWidth(): Int = ScreenUtils.getScreenWidth(this)

fun Activity.getAndroidDeviceId(): String = ScreenUtils.getAndroidDeviceId(this)

fun Activity.openActivity(activityClass: Class<*>, extras: (Bundle) -> Unit = {}) =
    ScreenUtils.openActivity(this, activityClass, extras)

fun Activity.setResultOk(extras: Bundle.() -> Unit) = ScreenUtils.setResultOk(this, extras)

/** The exit transition of a screen that slid in from the right. */
fun Activity.afterFinish() = overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)

/** The exit transition of a screen that slid up from the bottom. */
fun Activity.resetWindow() = overridePendingTransition(R.anim.nothing, R.anim.slide_out_down)
