package app.async;

import android.util.Base64;

import java.util.Objects;

import client.ClientConfig;
import core.ServiceRegistry;

public final class WebViewLoader implements AsyncTransform {
    public final String html;
    public final OmidLoader webView;

    @Override
    public final AsyncResult apply(Object obj) throws WebViewCreationException {
        OmidLoader loader = this.webView;
        String str = this.html;
        Objects.requireNonNull(loader);
        WebViewFactory factory = ServiceRegistry.INSTANCE.webViewFactory;
        AdWebView adWebView = WebViewFactory.create(loader.context, WebViewSize.defaultSize(), "native-omid", false, false, loader.signalCollector, null, loader.versionInfo, null, loader.referrer, loader.monitor, null, null);
        WebViewFuture future = new WebViewFuture(adWebView);
        AdWebViewImpl webViewImpl = (AdWebViewImpl) adWebView;
        WebViewClientCallbacks callbacks = webViewImpl.getClientCallbacks();
        ((AdWebViewClient) callbacks).loadListener = new WebViewLoadListener(future);
        Flag flag = Flags.OMID_BASE64;
        String encoding;
        if ((Boolean) ClientConfig.INSTANCE.flags.get(flag)) {
            str = Base64.encodeToString(str.getBytes(), 1);
            encoding = "base64";
        } else {
            encoding = "UTF-8";
        }
        webViewImpl.loadData(str, "text/html", encoding);
        return future;
    }

    public WebViewLoader(OmidLoader webView, String html) {
        this.webView = webView;
        this.html = html;
    }
}
