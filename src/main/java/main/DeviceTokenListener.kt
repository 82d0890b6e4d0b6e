/*
 * When the string task succeeds, registers its result as a device token with the network
 * repository, together with the Android device ID and the platform "android". The request flow
 * reports errors and loading state to the main view model. It is launched in the activity's
 * lifecycle scope, so it stops with that scope.
 */
package main

import androidx.lifecycle.lifecycleScope
import base.reportErrors
import base.trackLoading
import app.pager.ScreenUtils
import app.pager.onSuccess
import app.request.DeviceTokenRequest
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.launchIn

class DeviceTokenListener(
    val activity: Any?
) : OnCompleteListener<String> {

    /**
     * Acts only when the task succeeded; otherwise no token is sent.
     */
    override fun onComplete(task: Task<String>) {
        // activity is typed Any? but must be a MainActivity. Any other value, including null,
        // throws here before the success check.
        val mainActivity = activity as MainActivity
        if (task.isSuccessful) {
            val token = task.result as String?
            val deviceId = ScreenUtils.getAndroidDeviceId(mainActivity)
            val request = DeviceTokenRequest("android", token)
            val viewModel = mainActivity.viewModel.value

            // The success handler is empty, so the server's reply is discarded. Only errors and
            // loading state reach the view model.
            viewModel.networkRepository.registerDeviceToken(deviceId, request)
                .reportErrors(viewModel)
                .trackLoading(viewModel)
                .onSuccess { }
                .launchIn(mainActivity.lifecycleScope)
        }
    }
}
