/*
 * Wraps listeners and observers in ListenerRegistration objects bound to the default AdExecutors
 * executor. observe and observeAlt build the same kind of registration and return it as a
 * one-element immutable set.
 */
package app.async;

import java.util.Collections;
import java.util.Set;

public class ObserverFactory {
    public final ConsentRunner consentRunner;
    public final AdWebView webView;

    public ObserverFactory(ConsentRunner consentRunner, AdWebView webView) {
        this.consentRunner = consentRunner;
        this.webView = webView;
    }

    /**
     * The static helpers give the same wrapping for request and state listeners without needing an
     * instance.
     */
    public static final ListenerRegistration wrapRequestListener(RequestListener listener) {
        return new ListenerRegistration(listener, AdExecutors.DEFAULT);
    }

    public static final ListenerRegistration wrapStateListener(AdStateListener listener) {
        return new ListenerRegistration(listener, AdExecutors.DEFAULT);
    }

    public Set observe(AdObserver observer) {
        AdExecutor executor = AdExecutors.DEFAULT;
        return Collections.singleton(new ListenerRegistration(observer, executor));
    }

    public Set observeAlt(AdObserver observer) {
        AdExecutor executor = AdExecutors.DEFAULT;
        return Collections.singleton(new ListenerRegistration(observer, executor));
    }
}
