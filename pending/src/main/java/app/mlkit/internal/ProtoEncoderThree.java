/*
 * ObjectEncoder for RecordThree, exposed as INSTANCE. Class initialization builds a two-layer map
 * and passes it to BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderThree implements ObjectEncoder {
    public static final ProtoEncoderThree INSTANCE = new ProtoEncoderThree();

    static {
        // NetworkRepository(1) is wrapped by InterstitialAdManager.of, tagged 2, then wrapped by a
        // second of.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)));
    }

    public ProtoEncoderThree() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Wrong types throw ClassCastException.
        RecordThree recordThree = (RecordThree) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
