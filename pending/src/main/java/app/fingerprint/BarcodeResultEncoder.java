/*
 * Singleton value encoder for BarcodeResult objects. Its static initializer builds a bundle state
 * from nested EncodedType handler bindings and discards what build returns.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;
import app.tags.TagBuilder;

public final class BarcodeResultEncoder implements ValueEncoder {
    public static final BarcodeResultEncoder instance = new BarcodeResultEncoder();

    static {
        Class<EncodedType> faceContours = EncodedType.class;
        Class<EncodedType> faceOrientationEuler = EncodedType.class;
        // Nesting runs inside out: the innermost binding holds FieldTag(1), it is wrapped with tag
        // 2, then with tag 3, and only the outermost binding reaches build.
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class,
                TagBuilder.withTag(HandlerBinding.bind(faceOrientationEuler,
                        TagBuilder.withTag(HandlerBinding.bind(faceContours, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        BarcodeResult barcodeResult = (BarcodeResult) value;
        EncoderContext buffer = (EncoderContext) encoderContext;
        throw null;
    }

}
