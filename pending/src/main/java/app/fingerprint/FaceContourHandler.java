package app.fingerprint;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.mlkit.internal.BundleStateFactory;
import app.tags.TagBuilder;

public final class FaceContourHandler implements ValueEncoder {
    public static final FaceContourHandler instance = new FaceContourHandler();

    static {
        Class<EncodedType> clazz1_encodedType = EncodedType.class;
        Class<EncodedType> clazz2_encodedType = EncodedType.class;
        // Binds field tags 1, 2 and 3, nested innermost first; both locals are EncodedType, so
        // only the tag numbers differ.
        BundleStateFactory.build(HandlerBinding.bind(EncodedType.class,
                TagBuilder.withTag(HandlerBinding.bind(clazz2_encodedType,
                        TagBuilder.withTag(HandlerBinding.bind(clazz1_encodedType, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ImageFrame imageFrame = (ImageFrame) value;
        EncoderContext encoder = (EncoderContext) encoderContext;
        // The casts check the argument types first; any call that passes them still throws
        // NullPointerException.
        throw null;
    }
}
