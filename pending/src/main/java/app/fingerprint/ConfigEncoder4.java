/*
 * Holds one shared encoder whose encode casts its value to EncodedMessage3 and its sink to
 * EncoderContext. At class initialization, after INSTANCE is set, a nested binding goes to
 * BundleStateFactory.unmodifiableCopy.
 */
package app.fingerprint;

import encoders.Encoder;
import encoders.EncoderContext;
import app.mlkit.internal.BundleStateFactory;
import java.io.IOException;
import proto.FieldTags;

public final class ConfigEncoder4 implements Encoder {
    public static final ConfigEncoder4 INSTANCE = new ConfigEncoder4();

    static {
        Class<EncodedType> firstType = EncodedType.class;
        Class<EncodedType> secondType = EncodedType.class;
        // Nested inside out: tag 1, then chained with 2, then with 3, with each level bound to
        // EncodedType.
        BundleStateFactory.unmodifiableCopy(HandlerBinding.bind(EncodedType.class, FieldTags.chain(HandlerBinding.bind(secondType, FieldTags.chain(HandlerBinding.bind(firstType, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        EncodedMessage3 message = (EncodedMessage3) value;
        EncoderContext context = (EncoderContext) sink;
        throw null;
    }
}
