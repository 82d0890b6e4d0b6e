/*
 * Implements ObjectEncoder for RecordFifteen via a shared INSTANCE. Loading the class assembles a
 * four-layer nested map and hands it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderFifteen implements ObjectEncoder {
    public static final ProtoEncoderFifteen INSTANCE = new ProtoEncoderFifteen();

    static {
        // Read from the innermost call outward: NetworkRepository(1), of, tag 2, of, tag 3, of,
        // tag 4, then a final of. That gives tags 2 through 4 across four of calls.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)), 4)));
    }

    public ProtoEncoderFifteen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Wrong argument types throw ClassCastException at these casts.
        RecordFifteen recordFifteen = (RecordFifteen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
