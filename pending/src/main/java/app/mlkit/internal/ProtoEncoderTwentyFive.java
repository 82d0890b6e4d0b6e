/*
 * Implements ObjectEncoder for RecordTwentyFive via a shared INSTANCE. Its static block builds a
 * five-layer map once and hands it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwentyFive implements ObjectEncoder {
    public static final ProtoEncoderTwentyFive INSTANCE = new ProtoEncoderTwentyFive();

    static {
        // Five InterstitialAdManager.of calls and four ProtoFields.tag calls, numbered 2 to 5 from
        // the inside, wrap NetworkRepository(1). The copy receives the outermost map.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)));
    }

    public ProtoEncoderTwentyFive() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // ClassCastException if obj is not a RecordTwentyFive.
        RecordTwentyFive recordTwentyFive = (RecordTwentyFive) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
