/*
 * Implements ObjectEncoder for RecordSeventeen with one shared INSTANCE. When the class
 * initializes, a four-layer map is built and passed to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderSeventeen implements ObjectEncoder {
    public static final ProtoEncoderSeventeen INSTANCE = new ProtoEncoderSeventeen();

    static {
        // Starting from NetworkRepository(1), InterstitialAdManager.of and ProtoFields.tag
        // alternate with tags 2 to 4, closing with a fourth of call.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)));
    }

    public ProtoEncoderSeventeen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException on a mismatched type, obj first.
        RecordSeventeen recordSeventeen = (RecordSeventeen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
