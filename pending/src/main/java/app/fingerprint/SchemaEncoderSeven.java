/*
 * Singleton encoder for SchemaSevenRecord. Its static block registers a single-wrapped EncodedType
 * descriptor with t9.m0_2.a at class load.
 */
package app.fingerprint;

import java.io.IOException;

public final class SchemaEncoderSeven implements bc.d_2 {
    public static final SchemaEncoderSeven INSTANCE = new SchemaEncoderSeven();

    static {
        Class<EncodedType> type1 = EncodedType.class;
        // Tag 1 is wrapped once, passing 2 to g8.i0_2.b, before the outer FieldDescriptor.of.
        t9.m0_2.a(FieldDescriptor.of(EncodedType.class,
                g8.i0_2.b(FieldDescriptor.of(type1, new FieldTag(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object target) throws IOException {
        SchemaSevenRecord value = (SchemaSevenRecord) obj;
        bc.e_2 writer = (bc.e_2) target;
        throw null;
    }
}
