// Stand-in for the AppsFlyer SDK (af-android-sdk, not rebuilt here): attribution is offline.
// init and start are no-ops that report nothing: no conversion data, and the start listener is
// never called (neither onSuccess nor onError).
package com.appsflyer;

import android.content.Context;
import com.appsflyer.attribution.AppsFlyerRequestListener;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        return this;
    }

    /**
     * Unlike this stub, the SDK reports to this listener.
     */
    public void start(Context context, String key, AppsFlyerRequestListener listener) {
    }
}
