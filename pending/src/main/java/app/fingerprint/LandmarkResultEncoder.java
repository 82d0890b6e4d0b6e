/*
 * Singleton value encoder for LandmarkResult objects. Its static initializer builds a bundle state
 * from one EncodedType binding carrying field tag 1, with no further tag levels.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;

public final class LandmarkResultEncoder implements ValueEncoder {
    public static final LandmarkResultEncoder instance = new LandmarkResultEncoder();

    static {
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        LandmarkResult landmarkResult = (LandmarkResult) value;
        EncoderContext buffer = (EncoderContext) encoderContext;
        throw null;
    }
}
