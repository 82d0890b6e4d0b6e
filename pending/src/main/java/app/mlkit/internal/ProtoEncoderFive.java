/*
 * ObjectEncoder for RecordFive, reached through INSTANCE. A static block builds a seven-layer
 * nested map once, at class initialization, and passes it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderFive implements ObjectEncoder {
    /**
     * Initialized before the static block below, because static initializers run in the order
     * written.
     */
    public static final ProtoEncoderFive INSTANCE = new ProtoEncoderFive();

    static {
        // Each layer is one InterstitialAdManager.of on BannerAdView.class. Every layer except the
        // outermost is then tagged by ProtoFields.tag, with numbers rising from 2 at the core to
        // 7. That puts seven of calls and six tags around NetworkRepository(1).
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    public ProtoEncoderFive() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Casting fails with ClassCastException if obj is not a RecordFive.
        RecordFive recordFive = (RecordFive) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
