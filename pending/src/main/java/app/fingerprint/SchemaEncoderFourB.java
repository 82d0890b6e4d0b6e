/*
 * Singleton encoder for SchemaFourBRecord. Its class initializer builds the same four-level
 * EncodedType descriptor chain as SchemaEncoderFour and registers it through t9.m0_2.a.
 */
package app.fingerprint;

import java.io.IOException;

public final class SchemaEncoderFourB implements bc.d_2 {
    public static final SchemaEncoderFourB INSTANCE = new SchemaEncoderFourB();

    static {
        Class<EncodedType> type1 = EncodedType.class;
        Class<EncodedType> type2 = EncodedType.class;
        Class<EncodedType> type3 = EncodedType.class;
        Class<EncodedType> type4 = EncodedType.class;
        // From the inside out: FieldTag 1, then g8.i0_2.b with 2, 3, 4 and 5, each wrapped by
        // FieldDescriptor.of on EncodedType.class.
        t9.m0_2.a(FieldDescriptor.of(EncodedType.class,
                g8.i0_2.b(FieldDescriptor.of(type4,
                g8.i0_2.b(FieldDescriptor.of(type3,
                g8.i0_2.b(FieldDescriptor.of(type2,
                g8.i0_2.b(FieldDescriptor.of(type1, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object target) throws IOException {
        // Casting to SchemaFourBRecord first rejects any other record type with
        // ClassCastException.
        SchemaFourBRecord value = (SchemaFourBRecord) obj;
        bc.e_2 writer = (bc.e_2) target;
        throw null;
    }
}
