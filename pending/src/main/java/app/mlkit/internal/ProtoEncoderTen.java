/*
 * ObjectEncoder whose encode method takes PhotoSizeType values, shared as INSTANCE. Class loading
 * builds a three-layer nested map for BundleStateFactory.unmodifiableCopy.
 */
package app.mlkit.internal;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.ProtoFields;

import java.io.IOException;

public final class ProtoEncoderTen implements ObjectEncoder {
    public static final ProtoEncoderTen INSTANCE = new ProtoEncoderTen();

    static {
        // NetworkRepository(1) is wrapped by of, tagged 2, wrapped again, tagged 3, and wrapped
        // once more.
        BundleStateFactory.unmodifiableCopy(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class,
                ProtoFields.tag(InterstitialAdManager.of(BannerAdView.class, new NetworkRepository(1)), 2)), 3)));
    }

    public ProtoEncoderTen() {
    }

    @Override // app.encoding.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Input is cast to PhotoSizeType, so any other type throws ClassCastException.
        PhotoSizeType photoSizeType = (PhotoSizeType) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
