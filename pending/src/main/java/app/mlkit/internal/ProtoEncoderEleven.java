/*
 * Encoder singleton for RecordEleven values. INSTANCE is created first, because static
 * initializers run in the order written, and the map-building block follows.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.io.IOException;

public final class ProtoEncoderEleven implements ObjectEncoder {
    public static final ProtoEncoderEleven INSTANCE = new ProtoEncoderEleven();

    static {
        // NetworkRepository(1) is wrapped once by InterstitialAdManager.of, with no tags, before
        // being copied.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)));
    }

    public ProtoEncoderEleven() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // The context must be an ObjectEncoderContext, or the second cast throws
        // ClassCastException.
        RecordEleven recordEleven = (RecordEleven) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
