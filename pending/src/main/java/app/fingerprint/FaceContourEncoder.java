/*
 * Singleton value encoder for FaceContour objects. On class load it builds a bundle state from a
 * single EncodedType binding with field tag 1, with no TagBuilder nesting.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;

public final class FaceContourEncoder implements ValueEncoder {
    public static final FaceContourEncoder instance = new FaceContourEncoder();

    static {
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        FaceContour faceContour = (FaceContour) value;
        EncoderContext encoder = (EncoderContext) encoderContext;
        throw null;
    }
}
