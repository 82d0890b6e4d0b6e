/*
 * Implements ObjectEncoder for RecordFour through the shared INSTANCE field; class initialization
 * runs one map-building call.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.io.IOException;

public final class ProtoEncoderFour implements ObjectEncoder {
    public static final ProtoEncoderFour INSTANCE = new ProtoEncoderFour();

    static {
        // There is only one wrapping step: InterstitialAdManager.of around NetworkRepository(1),
        // copied by BundleStateFactory.unmodifiableCopy without any ProtoFields.tag.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)));
    }

    public ProtoEncoderFour() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Non-RecordFour input throws ClassCastException.
        RecordFour recordFour = (RecordFour) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
