/*
 * ObjectEncoder for RecordSeven, exposed as INSTANCE. A six-layer nested map is assembled once
 * during class initialization and handed to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderSeven implements ObjectEncoder {
    /**
     * Initialized before the static block, since static initializers run in the order written.
     */
    public static final ProtoEncoderSeven INSTANCE = new ProtoEncoderSeven();

    static {
        // Six InterstitialAdManager.of calls wrap NetworkRepository(1), with ProtoFields.tag
        // numbers 2 through 6 applied between them, innermost first.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public ProtoEncoderSeven() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // ClassCastException here when obj is not a RecordSeven.
        RecordSeven recordSeven = (RecordSeven) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
