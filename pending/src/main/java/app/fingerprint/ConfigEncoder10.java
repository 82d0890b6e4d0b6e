/*
 * Holds one shared encoder whose encode casts its value to EncodedMessage9. Class initialization
 * runs after INSTANCE is set, binds EncodedType to field tag 1 and passes that binding to
 * BundleStateFactory.unmodifiableCopy.
 */
package app.fingerprint;

import encoders.Encoder;
import encoders.EncoderContext;
import app.mlkit.internal.BundleStateFactory;
import java.io.IOException;

public final class ConfigEncoder10 implements Encoder {
    public static final ConfigEncoder10 INSTANCE = new ConfigEncoder10();

    static {
        BundleStateFactory.unmodifiableCopy(HandlerBinding.bind(EncodedType.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        EncodedMessage9 message = (EncodedMessage9) value;
        EncoderContext context = (EncoderContext) sink;
        throw null;
    }
}
