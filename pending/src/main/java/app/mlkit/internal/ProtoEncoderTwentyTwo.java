/*
 * Implements ObjectEncoder for RecordTwentyTwo with one INSTANCE. A three-layer nested map is
 * built when the class initializes and handed to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwentyTwo implements ObjectEncoder {
    public static final ProtoEncoderTwentyTwo INSTANCE = new ProtoEncoderTwentyTwo();

    static {
        // From NetworkRepository(1) outward: of, tag 2, of, tag 3, of.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)));
    }

    public ProtoEncoderTwentyTwo() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // A non-RecordTwentyTwo argument throws ClassCastException.
        RecordTwentyTwo recordTwentyTwo = (RecordTwentyTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
