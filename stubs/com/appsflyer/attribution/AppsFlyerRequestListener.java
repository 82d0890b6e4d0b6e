// Stand-in for the AppsFlyer SDK (af-android-sdk, not rebuilt here): the result listener of
// AppsFlyerLib.start. Never called here, since the SDK is offline.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
