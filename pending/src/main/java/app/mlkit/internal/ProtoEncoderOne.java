/*
 * Implements ObjectEncoder for RecordOne using a single INSTANCE. The class's static block creates
 * a four-layer nested map and gives it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderOne implements ObjectEncoder {
    public static final ProtoEncoderOne INSTANCE = new ProtoEncoderOne();

    static {
        // Inside out: NetworkRepository(1), of, tag 2, of, tag 3, of, tag 4, of. Each tag number
        // is one higher than the layer below.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)));
    }

    public ProtoEncoderOne() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Casting obj or context to the wrong type throws ClassCastException.
        RecordOne recordOne = (RecordOne) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
