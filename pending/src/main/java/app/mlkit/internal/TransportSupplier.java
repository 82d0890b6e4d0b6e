/*
 * Provider that asks its TransportFactory for a transport using json Encoding and
 * Transformers.jsonTransformer.
 */
package app.mlkit.internal;

import app.inject.Provider;
import app.transform.Transformers;
import app.transport.Encoding;
import app.transport.TransportFactory;

public final class TransportSupplier implements Provider {
    public final TransportFactory transportFactory;

    public TransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    /**
     * Calls create on every get with the same fixed name, so whether callers share one transport
     * depends on the factory.
     */
    @Override // app.inject.Provider
    public Object get() {
        return this.transportFactory.create("FIREBASE_ML_SDK", new Encoding("json"), Transformers.jsonTransformer);
    }
}
