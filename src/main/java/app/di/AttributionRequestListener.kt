/*
 * Attribution request callback that ignores both the success and the error result.
 */
package app.di

import com.appsflyer.attribution.AppsFlyerRequestListener

class AttributionRequestListener : AppsFlyerRequestListener {

    override fun onSuccess() {
        /*no-op*/
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        /*no-op*/
    }
}
