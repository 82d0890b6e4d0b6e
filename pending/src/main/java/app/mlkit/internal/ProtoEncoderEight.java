/*
 * Implements ObjectEncoder for RecordEight through one shared INSTANCE. Class loading also builds
 * a two-layer map and passes it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderEight implements ObjectEncoder {
    public static final ProtoEncoderEight INSTANCE = new ProtoEncoderEight();

    static {
        // NetworkRepository(1) goes into InterstitialAdManager.of, ProtoFields.tag marks that
        // result 2, and a second of call wraps it.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)));
    }

    public ProtoEncoderEight() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Values that are not RecordEight throw ClassCastException here.
        RecordEight recordEight = (RecordEight) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
