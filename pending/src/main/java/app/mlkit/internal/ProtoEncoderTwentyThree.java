/*
 * ObjectEncoder for RecordTwentyThree, shared as INSTANCE. During class initialization it builds a
 * two-layer map and passes it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTwentyThree implements ObjectEncoder {
    public static final ProtoEncoderTwentyThree INSTANCE = new ProtoEncoderTwentyThree();

    static {
        // Two of calls surround NetworkRepository(1), with ProtoFields.tag applying 2 between
        // them.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)));
    }

    public ProtoEncoderTwentyThree() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Other types throw ClassCastException at these casts.
        RecordTwentyThree recordTwentyThree = (RecordTwentyThree) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
