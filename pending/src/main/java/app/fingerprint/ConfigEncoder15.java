/*
 * Holds one shared encoder whose encode casts its value to EncodedMessage14. Class initialization
 * runs after INSTANCE is set, binds EncodedType to field tag 1 and passes that binding to
 * BundleStateFactory.unmodifiableCopy.
 */
package app.fingerprint;

import encoders.Encoder;
import encoders.EncoderContext;
import app.mlkit.internal.BundleStateFactory;
import java.io.IOException;

public final class ConfigEncoder15 implements Encoder {
    public static final ConfigEncoder15 INSTANCE = new ConfigEncoder15();

    static {
        BundleStateFactory.unmodifiableCopy(HandlerBinding.bind(EncodedType.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        EncodedMessage14 message = (EncodedMessage14) value;
        EncoderContext context = (EncoderContext) sink;
        throw null;
    }
}
