/*
 * ObjectEncoder for RecordTwentySeven, reached through INSTANCE. Its static block builds a
 * ten-layer nested map when the class initializes and passes it to
 * BundleStateFactory.unmodifiableCopy. If any call there throws, class initialization fails and
 * INSTANCE cannot be read.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwentySeven implements ObjectEncoder {
    public static final ProtoEncoderTwentySeven INSTANCE = new ProtoEncoderTwentySeven();

    static {
        // Ten InterstitialAdManager.of calls alternate with nine ProtoFields.tag calls, 2 through
        // 10, around NetworkRepository(1). For example, the third of from the inside receives the
        // value tagged 3.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    public ProtoEncoderTwentySeven() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // A non-RecordTwentySeven value throws ClassCastException.
        RecordTwentySeven recordTwentySeven = (RecordTwentySeven) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
