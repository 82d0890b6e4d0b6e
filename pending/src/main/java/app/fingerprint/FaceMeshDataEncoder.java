/*
 * Singleton value encoder for FaceMeshData objects. Its static initializer builds a bundle state
 * from the deepest binding chain in these encoders, four levels, and discards what build returns.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;
import app.tags.TagBuilder;

public final class FaceMeshDataEncoder implements ValueEncoder {
    public static final FaceMeshDataEncoder instance = new FaceMeshDataEncoder();

    static {
        Class<EncodedType> modelTypeClass = EncodedType.class;
        Class<EncodedType> overallConfidenceClass = EncodedType.class;
        Class<EncodedType> onDeviceFaceModelClass = EncodedType.class;
        // Levels are built inside out: FieldTag(1) is bound first, then each enclosing binding is
        // tagged 2, 3 and 4 in turn, so tag 4 sits on the outermost binding.
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class,
                TagBuilder.withTag(HandlerBinding.bind(onDeviceFaceModelClass,
                        TagBuilder.withTag(HandlerBinding.bind(overallConfidenceClass,
                                TagBuilder.withTag(HandlerBinding.bind(modelTypeClass, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        FaceMeshData context = (FaceMeshData) value;
        EncoderContext buffer = (EncoderContext) encoderContext;
        throw null;
    }
}
