/*
 * ObjectEncoder for RecordTwenty, shared as INSTANCE. Class initialization assembles a three-layer
 * nested map for BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwenty implements ObjectEncoder {
    public static final ProtoEncoderTwenty INSTANCE = new ProtoEncoderTwenty();

    static {
        // Inner to outer: NetworkRepository(1), of, tag 2, of, tag 3, of.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)));
    }

    public ProtoEncoderTwenty() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // obj must be a RecordTwenty and context an ObjectEncoderContext, or ClassCastException
        // follows.
        RecordTwenty recordTwenty = (RecordTwenty) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
