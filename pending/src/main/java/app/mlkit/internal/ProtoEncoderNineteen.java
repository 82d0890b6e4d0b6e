/*
 * ObjectEncoder for RecordNineteen, shared through INSTANCE. Loading the class builds an
 * eight-layer nested map and passes it to BundleStateFactory.unmodifiableCopy. An exception in
 * that block fails class initialization, after which INSTANCE cannot be read.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderNineteen implements ObjectEncoder {
    public static final ProtoEncoderNineteen INSTANCE = new ProtoEncoderNineteen();

    static {
        // Eight InterstitialAdManager.of calls alternate with seven ProtoFields.tag calls numbered
        // 2 to 8, starting from NetworkRepository(1). Adding a layer means one more of call and
        // the next tag number.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    public ProtoEncoderNineteen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // A non-RecordNineteen value throws ClassCastException.
        RecordNineteen recordNineteen = (RecordNineteen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
