/*
 * Singleton value encoder for ClassificationResult objects. Its static initializer passes nested
 * EncodedType handler bindings to BundleStateFactory.build and does not keep the result.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;
import app.tags.TagBuilder;

public final class ClassificationResultEncoder implements ValueEncoder {
    public static final ClassificationResultEncoder instance = new ClassificationResultEncoder();

    static {
        Class<EncodedType> faceDetectedClass = EncodedType.class;
        Class<EncodedType> contourTypeClass = EncodedType.class;
        // Read from the inside: FieldTag(1) is bound first, that binding is tagged 2, and the next
        // is tagged 3, giving a three-level chain.
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class,
                TagBuilder.withTag(HandlerBinding.bind(contourTypeClass,
                        TagBuilder.withTag(HandlerBinding.bind(faceDetectedClass, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ClassificationResult classificationResult = (ClassificationResult) value;
        EncoderContext buffer = (EncoderContext) encoderContext;
        throw null;
    }

}
