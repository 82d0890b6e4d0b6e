/*
 * Singleton encoder for SchemaFiveBRecord. Its static block registers one wrapped EncodedType
 * descriptor with t9.m0_2.a when the class first loads.
 */
package app.fingerprint;

import java.io.IOException;

public final class SchemaEncoderFiveB implements bc.d_2 {
    public static final SchemaEncoderFiveB INSTANCE = new SchemaEncoderFiveB();

    static {
        Class<EncodedType> type1 = EncodedType.class;
        // There is only one wrapping level: tag 1 passed to g8.i0_2.b with 2.
        t9.m0_2.a(FieldDescriptor.of(EncodedType.class,
                g8.i0_2.b(FieldDescriptor.of(type1, new FieldTag(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object target) throws IOException {
        SchemaFiveBRecord value = (SchemaFiveBRecord) obj;
        bc.e_2 writer = (bc.e_2) target;
        throw null;
    }
}
