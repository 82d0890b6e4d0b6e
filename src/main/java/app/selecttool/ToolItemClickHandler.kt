/*
 * Handles a tap on a tool at a list position. It logs analytics for the matching feature, then
 * opens ToolCreateActivity with the photo, the chosen tool and the caller's access source as
 * extras.
 */
package app.selecttool

import app.analytics.Analytics
import app.pager.openActivity
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity
import com.google.firebase.analytics.FirebaseAnalytics

internal class ToolItemClickHandler (private val activity: SelectToolActivity) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // position must be a valid index into toolList, which is read again when the extras are
        // built.
        val type = activity.toolList[position].toolType
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        with(Analytics.Holder.instance) {
            // When findFeatureByKey finds nothing for the type, no events are logged, but the
            // screen still opens.
            activity.findFeatureByKey(type)?.run {
                valueTracking?.let {
                    logEventWithParam("tool_access", "tool_type", it)
                }
                logEventWithAccess(
                    eventAccessName,
                    Analytics.AccessSource.FROM_ADD_PHOTO.accessFrom,
                    Analytics.FeatureValue.INSTANT.value
                )
            }
        }

        activity.run {
            openActivity(ToolCreateActivity::class.java) { it.run {
                putParcelable("uri", photoUri)
                putBoolean("open_from_tool_select", true)
                putParcelable("tool", activity.toolList[position])
                putParcelable("image_demo", photoEdit)
                // Forwards the access_from extra that this activity was started with, which may be
                // null.
                putString("access_from", activity.intent.getStringExtra("access_from"))
            } }
        }
    }
}
