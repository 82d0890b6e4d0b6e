/*
 * Mobile Ads initialization callback that reads PhotoApp.defaultCode on completion and does
 * nothing with the status.
 */
package app.di

import com.lanvirix.photo.enhancer.PhotoApp
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object SilentListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(it: InitializationStatus) {
        PhotoApp.defaultCode
    }
}
