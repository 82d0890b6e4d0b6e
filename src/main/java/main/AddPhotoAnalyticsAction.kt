/*
 * Logs the "add_photo_button" event to the analytics instance it is invoked with.
 */
package main

import app.analytics.Analytics

object AddPhotoAnalyticsAction : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        analytics.logEvent("add_photo_button")
    }
}
