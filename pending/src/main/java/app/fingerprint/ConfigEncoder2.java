/*
 * Holds one shared encoder whose encode casts its value to EncodedMessage1 and its sink to
 * EncoderContext. The static block runs once at class initialization, after INSTANCE exists, and
 * passes the deepest nested binding in this package to BundleStateFactory.unmodifiableCopy.
 */
package app.fingerprint;

import encoders.Encoder;
import encoders.EncoderContext;
import app.mlkit.internal.BundleStateFactory;
import java.io.IOException;
import proto.FieldTags;

public final class ConfigEncoder2 implements Encoder {
    public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

    static {
        Class<EncodedType> firstType = EncodedType.class;
        Class<EncodedType> secondType = EncodedType.class;
        Class<EncodedType> thirdType = EncodedType.class;
        Class<EncodedType> fourthType = EncodedType.class;
        Class<EncodedType> fifthType = EncodedType.class;
        Class<EncodedType> sixthType = EncodedType.class;
        // Built inside out: EncodedType is bound to tag 1, then each FieldTags.chain adds the next
        // number, 2 through 7. All six locals hold EncodedType.class, so every one of the seven
        // levels binds the same class.
        BundleStateFactory.unmodifiableCopy(HandlerBinding.bind(EncodedType.class,
                FieldTags.chain(HandlerBinding.bind(sixthType,
                FieldTags.chain(HandlerBinding.bind(fifthType,
                FieldTags.chain(HandlerBinding.bind(fourthType,
                FieldTags.chain(HandlerBinding.bind(thirdType, FieldTags.chain(HandlerBinding.bind(secondType, FieldTags.chain(HandlerBinding.bind(firstType, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        EncodedMessage1 message = (EncodedMessage1) value;
        EncoderContext context = (EncoderContext) sink;
        throw null;
    }
}
