/*
 * Load listener for template ads. When an ad arrives, it wraps the ad once per loader, gives the
 * wrapper to the adapter state behind the loader's listener, then tells that state's callback the
 * ad loaded. It must run on the main thread, and remote failures are logged instead of thrown.
 */
package app.async;

import android.os.RemoteException;

import java.util.Objects;

import adapter.TemplateListenerAdapter;
import checks.ThreadChecks;
import mediation.CustomTemplate;

public final class TemplateLoadCallback extends TemplateAdLoadListenerBase {
    public final TemplateAdLoader owner;

    @Override
    public final void onTemplateAdLoaded(TemplateAd ad) {
        TemplateAdLoader loader = this.owner;
        CustomTemplate.LoadListener listener = loader.listener;
        TemplateAdWrapper wrapper;
        // The wrapper is created under the loader's lock and reused afterwards, so later loads
        // keep the first wrapper and its ad.
        synchronized (loader) {
            wrapper = loader.wrapper;
            if (wrapper == null) {
                wrapper = new TemplateAdWrapper(ad);
                loader.wrapper = wrapper;
            }
        }
        // The loader's listener must be a TemplateListenerAdapter whose target is a
        // NativeAdapterState.
        NativeAdapterState adapterState = (NativeAdapterState) ((TemplateListenerAdapter) listener).target;
        Objects.requireNonNull(adapterState);
        ThreadChecks.ensureMainThread("#008 Must be called on the main UI thread.");
        String templateId = null;
        // A RemoteException leaves templateId null, and the log message then ends in "null".
        try {
            templateId = wrapper.ad.getTemplateId();
        } catch (RemoteException unused) {
            AdLogger.isLoggable(6);
        }
        AdLogger.debug("Adapter called onAdLoaded with template id ".concat(String.valueOf(templateId)));
        adapterState.templateAd = wrapper;
        try {
            adapterState.callback.onAdLoaded();
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    public TemplateLoadCallback(TemplateAdLoader owner) {
        this.owner = owner;
    }
}
