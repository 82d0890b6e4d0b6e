/*
 * Singleton value encoder for ImageFrame objects. On class load it passes a three-level
 * EncodedType binding chain to BundleStateFactory.build and ignores the result.
 */
package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;
import app.tags.TagBuilder;

public final class ImageFrameEncoder implements ValueEncoder {
    public static final ImageFrameEncoder instance = new ImageFrameEncoder();

    static {
        Class<EncodedType> firstType = EncodedType.class;
        Class<EncodedType> secondType = EncodedType.class;
        // The chain starts at FieldTag(1), is wrapped with tag 2, and then with tag 3 for the
        // outermost binding.
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class,
                TagBuilder.withTag(HandlerBinding.bind(secondType,
                        TagBuilder.withTag(HandlerBinding.bind(firstType, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ImageFrame imageFrame = (ImageFrame) value;
        EncoderContext encoder = (EncoderContext) encoderContext;
        throw null;
    }
}
