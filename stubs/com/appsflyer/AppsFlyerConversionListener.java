// Stand-in for the AppsFlyer SDK (af-android-sdk, not rebuilt here): the conversion-data
// listener taken by AppsFlyerLib.init. Never called here.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
