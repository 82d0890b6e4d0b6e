/*
 * Singleton value encoder for ScanResult objects. On class load it builds a bundle state from a
 * single EncodedType binding with field tag 1, and the result is not stored.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;

public final class ScanResultEncoder implements ValueEncoder {
    public static final ScanResultEncoder instance = new ScanResultEncoder();

    static {
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ScanResult scanResult = (ScanResult) value;
        EncoderContext buffer = (EncoderContext) encoderContext;
        throw null;
    }

}
