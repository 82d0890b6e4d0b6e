/*
 * Implements ObjectEncoder for RecordThirteen as a singleton INSTANCE. Its static block builds a
 * six-layer map during class initialization and hands it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderThirteen implements ObjectEncoder {
    public static final ProtoEncoderThirteen INSTANCE = new ProtoEncoderThirteen();

    static {
        // There are six of calls and five tags. NetworkRepository(1) sits at the core,
        // ProtoFields.tag numbers climb from 2 to 6 moving outward, and the last
        // InterstitialAdManager.of call is left untagged.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public ProtoEncoderThirteen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Non-RecordThirteen input throws ClassCastException here.
        RecordThirteen recordThirteen = (RecordThirteen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
