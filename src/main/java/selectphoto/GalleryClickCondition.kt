/*
 * Logs a photo selection to analytics with the gallery image source's condition.
 */
package selectphoto

import app.analytics.Analytics

object GalleryClickCondition : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        analytics.logSelectPhoto(Analytics.ImageSource.GALLERY.condition)
    }
}
