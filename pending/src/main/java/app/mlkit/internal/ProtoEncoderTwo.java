/*
 * ObjectEncoder for RecordTwo, exposed through INSTANCE. Class initialization builds a six-layer
 * nested map and passes it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwo implements ObjectEncoder {
    /**
     * Set before the static block, since static initializers run in written order.
     */
    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    static {
        // Six InterstitialAdManager.of calls surround NetworkRepository(1), with ProtoFields.tag
        // numbers 2 through 6 between them. The tag number grows by one per layer.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public ProtoEncoderTwo() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // ClassCastException if obj is not a RecordTwo.
        RecordTwo recordTwo = (RecordTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
