/*
 * Holds one shared encoder whose encode casts its value to EncodedMessage10 and its sink to
 * EncoderContext. The static block runs at class initialization, after INSTANCE exists, and hands
 * a nested binding to BundleStateFactory.unmodifiableCopy.
 */
package app.fingerprint;

import encoders.Encoder;
import encoders.EncoderContext;
import app.mlkit.internal.BundleStateFactory;
import java.io.IOException;
import proto.FieldTags;

public final class ConfigEncoder11 implements Encoder {
    public static final ConfigEncoder11 INSTANCE = new ConfigEncoder11();

    static {
        Class<EncodedType> firstType = EncodedType.class;
        Class<EncodedType> secondType = EncodedType.class;
        Class<EncodedType> thirdType = EncodedType.class;
        // Built inside out: EncodedType is bound to tag 1, then chained with 2, 3 and 4 in turn,
        // with each level bound to EncodedType again.
        BundleStateFactory.unmodifiableCopy(HandlerBinding.bind(EncodedType.class,
                FieldTags.chain(HandlerBinding.bind(thirdType, FieldTags.chain(HandlerBinding.bind(secondType, FieldTags.chain(HandlerBinding.bind(firstType, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        EncodedMessage10 message = (EncodedMessage10) value;
        EncoderContext context = (EncoderContext) sink;
        throw null;
    }
}
