/*
 * ObjectEncoder for RecordFourteen with a shared INSTANCE. Its static block builds a three-layer
 * nested map at class load and passes it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderFourteen implements ObjectEncoder {
    public static final ProtoEncoderFourteen INSTANCE = new ProtoEncoderFourteen();

    static {
        // The core here is NetworkRepository(3), and the tags run 4 then 5. From the inside out:
        // of, tag 4, of, tag 5, of.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(3)), 4)), 5)));
    }

    public ProtoEncoderFourteen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Mismatched argument types throw ClassCastException here.
        RecordFourteen recordFourteen = (RecordFourteen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
