/*
 * Logs a photo selection to analytics with the camera image source's condition.
 */
package selectphoto

import app.analytics.Analytics

object CameraClickCondition : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        analytics.logSelectPhoto(Analytics.ImageSource.CAMERA.condition)
    }
}
