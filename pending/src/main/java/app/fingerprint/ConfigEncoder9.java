/*
 * Holds one shared encoder whose encode casts its value to EncodedMessage8. At class
 * initialization, after INSTANCE is set, EncodedType bound to tag 1 is chained with 2, bound to
 * EncodedType again and passed to BundleStateFactory.unmodifiableCopy.
 */
package app.fingerprint;

import encoders.Encoder;
import encoders.EncoderContext;
import app.mlkit.internal.BundleStateFactory;
import java.io.IOException;
import proto.FieldTags;

public final class ConfigEncoder9 implements Encoder {
    public static final ConfigEncoder9 INSTANCE = new ConfigEncoder9();

    static {
        Class<EncodedType> firstType = EncodedType.class;
        BundleStateFactory.unmodifiableCopy(HandlerBinding.bind(EncodedType.class, FieldTags.chain(HandlerBinding.bind(firstType, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        EncodedMessage8 message = (EncodedMessage8) value;
        EncoderContext context = (EncoderContext) sink;
        throw null;
    }
}
