/*
 * Click handler that asks the host BaseActivity to show an app-open ad under the API-call config
 * key. It passes the fragment's primary action as the callback.
 */
package app.tool.coroutine

import android.view.View
import app.model.AdConfigKey
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment

class ToolAppOpenAdClick(
    private val fragment: ToolCreateFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val baseActivity = fragment.getActivity() as? BaseActivity
        // If the activity is not a BaseActivity, nothing runs, including the primary action.
        baseActivity?.showAppOpenAdIfEnabled(
            AdConfigKey.APP_OPEN_API_CALL
        ) { fragment.onPrimaryAction() }
    }
}
