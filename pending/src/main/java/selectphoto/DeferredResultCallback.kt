package selectphoto

import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity
import com.google.firebase.messaging.FirebaseMessaging
import ea.g_2
import qc.n0_2

// Serves both as a camera permission callback and as a messaging success listener,
// depending on what the target is.
class DeferredResultCallback(private val target: Any) : ActivityResultCallback<Boolean>, g_2<Any?> {
    override fun b(result: Any?) {
        // This path requires the target to be a FirebaseMessaging, and onActivityResult requires a
        // SelectPhotoActivity. A target of the wrong type throws ClassCastException.
        val firebaseMessaging = target as FirebaseMessaging
        val messagingRegistration = result as n0_2

        if (firebaseMessaging.g.b() && messagingRegistration.h.a() != null) {
            // The flag is read under the registration's own lock, so g(0L) is called only when the
            // flag read is false.
            val running = synchronized(messagingRegistration) {
                messagingRegistration.g
            }
            if (!running) {
                messagingRegistration.g(0L)
            }
        }
    }

    override fun onActivityResult(result: Boolean) {
        val activity = target as SelectPhotoActivity
        if (result) {
            activity.launchCamera()
        }
    }
}
