/*
 * Supplier that, on every get, asks the held transport for an object named FIREBASE_ML_SDK,
 * passing a g5.b_2 built from "json" and aa.c2_2.v.
 */
package app.fingerprint;

public final class TransportSupplier implements ic.a_2 {
    public final g5.g_2 transport;

    public TransportSupplier(g5.g_2 transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        return transport.a("FIREBASE_ML_SDK", new g5.b_2("json"), aa.c2_2.v);
    }
}
