/*
 * Async step that creates a "native-omid" ad web view from an OmidLoader's context and settings,
 * loads the given HTML into it, and returns a WebViewFuture tied to that view's load listener. The
 * HTML is sent as Base64 when the OMID_BASE64 flag is on, and as UTF-8 text otherwise.
 */
package app.async;

import android.util.Base64;

import java.util.Objects;

import client.ClientConfig;
import core.ServiceRegistry;

public final class WebViewLoader implements AsyncTransform {
    public final String html;
    public final OmidLoader loader;

    @Override
    public final AsyncResult apply(Object obj) throws WebViewCreationException {
        OmidLoader loader = this.loader;
        String html = this.html;
        Objects.requireNonNull(loader);
        WebViewFactory factory = ServiceRegistry.INSTANCE.webViewFactory;
        AdWebView adWebView = WebViewFactory.create(loader.context, WebViewSize.defaultSize(), "native-omid", false, false, loader.signalCollector, null, loader.versionInfo, null, loader.referrer, loader.monitor, null, null);
        WebViewFuture future = new WebViewFuture(adWebView);
        // The created view must be an AdWebViewImpl whose client callbacks are an AdWebViewClient,
        // or the casts throw.
        AdWebViewImpl webViewImpl = (AdWebViewImpl) adWebView;
        WebViewClientCallbacks callbacks = webViewImpl.getClientCallbacks();
        ((AdWebViewClient) callbacks).loadListener = new WebViewLoadListener(future);
        Flag flag = Flags.OMID_BASE64;
        String encoding;
        if ((Boolean) ClientConfig.INSTANCE.flags.get(flag)) {
            // Encoded without padding, so "a" becomes "YQ" rather than "YQ==".
            html = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
            encoding = "base64";
        } else {
            encoding = "UTF-8";
        }
        webViewImpl.loadData(html, "text/html", encoding);
        return future;
    }

    public WebViewLoader(OmidLoader loader, String html) {
        this.loader = loader;
        this.html = html;
    }
}
