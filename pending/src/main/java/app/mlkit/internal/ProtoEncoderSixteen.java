/*
 * Implements ObjectEncoder for RecordSixteen through a shared INSTANCE. During class
 * initialization a six-layer nested map is built and sent to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderSixteen implements ObjectEncoder {
    /**
     * Assigned before the static block runs, following the written order of static initializers.
     */
    public static final ProtoEncoderSixteen INSTANCE = new ProtoEncoderSixteen();

    static {
        // Starting from NetworkRepository(1), six InterstitialAdManager.of calls alternate with
        // ProtoFields.tag calls numbered 2, 3, 4, 5 and 6.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public ProtoEncoderSixteen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // ClassCastException if obj is not a RecordSixteen.
        RecordSixteen recordSixteen = (RecordSixteen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
