/*
 * Implements ObjectEncoder for RecordTwelve through INSTANCE. At class load, a seven-layer nested
 * map is built and passed to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwelve implements ObjectEncoder {
    /**
     * Created before the static block, as Java runs static initializers top to bottom.
     */
    public static final ProtoEncoderTwelve INSTANCE = new ProtoEncoderTwelve();

    static {
        // Seven InterstitialAdManager.of calls surround NetworkRepository(1), separated by six
        // ProtoFields.tag calls numbered 2 through 7. The outermost of receives the tag-7 value.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    public ProtoEncoderTwelve() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // A non-RecordTwelve argument throws ClassCastException.
        RecordTwelve recordTwelve = (RecordTwelve) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
