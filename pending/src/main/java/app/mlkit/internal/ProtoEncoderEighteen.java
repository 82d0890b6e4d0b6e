/*
 * ObjectEncoder for RecordEighteen, used through the INSTANCE singleton. Its static block runs
 * once, when the class is first initialized.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.io.IOException;

public final class ProtoEncoderEighteen implements ObjectEncoder {
    public static final ProtoEncoderEighteen INSTANCE = new ProtoEncoderEighteen();

    static {
        // One InterstitialAdManager.of call wraps NetworkRepository(1) with no ProtoFields.tag
        // layer, and the resulting HashMap is copied read-only.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)));
    }

    public ProtoEncoderEighteen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // A non-RecordEighteen argument fails this cast with ClassCastException.
        RecordEighteen recordEighteen = (RecordEighteen) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
