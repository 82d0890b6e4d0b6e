package main

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.p0_2
import app.pager.ScreenUtils
import app.pager.onSuccess
import app.request.DeviceTokenRequest
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.lanvirix.photo.enhancer.ui.main.MainViewModel
import ea.e_2
import ea.j_2
import u5.m2_2
import u5.o2_2
import v7.u_2

class DeviceTokenListener(
    val activity: Any?
) : e_2, u_2.a_2 {

    /**
     * Acts only when task.p() is true; otherwise no token is sent.
     */
    override fun b(task: j_2) {
        val mainActivity = activity as MainActivity
        if (task.p()) {
            val token = task.l() as String?
            val deviceId = ScreenUtils.getAndroidDeviceId(mainActivity)
            // The token may be null here, since the cast allows String?.
            val request = DeviceTokenRequest("android", token)
            val viewModel = mainActivity.viewModel.value as MainViewModel

            we.d_2.a(
                p0_2.a(
                    p0_2.b(viewModel.networkRepository.registerDeviceToken(deviceId, request), viewModel),
                    viewModel
                ).onSuccess(InterstitialAdManager(null)),
                mainActivity.lifecycleScope
            )
        }
    }

    /**
     * Passes state.f from the m2_2 to the listener's w.
     */
    override fun invoke(listener: Any?) {
        val state = activity as m2_2
        val playerListener = listener as o2_2.c_2
        u5.p0_2.k0
        playerListener.w(state.f)
    }
}
