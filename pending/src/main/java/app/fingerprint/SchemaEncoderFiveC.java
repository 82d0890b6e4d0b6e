/*
 * Singleton encoder for SchemaFiveCRecord. Its static block registers a three-level nested
 * EncodedType descriptor with t9.m0_2.a once, at class initialization.
 */
package app.fingerprint;

import java.io.IOException;

public final class SchemaEncoderFiveC implements bc.d_2 {
    public static final SchemaEncoderFiveC INSTANCE = new SchemaEncoderFiveC();

    static {
        Class<EncodedType> type1 = EncodedType.class;
        Class<EncodedType> type2 = EncodedType.class;
        Class<EncodedType> type3 = EncodedType.class;
        // Tag 1 sits innermost, and g8.i0_2.b applies 2, 3 and 4 outward, with type1 to type3 all
        // EncodedType.class.
        t9.m0_2.a(FieldDescriptor.of(EncodedType.class,
                g8.i0_2.b(FieldDescriptor.of(type3,
                g8.i0_2.b(FieldDescriptor.of(type2,
                g8.i0_2.b(FieldDescriptor.of(type1, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object target) throws IOException {
        // obj is cast first, so a value of the wrong type fails with ClassCastException.
        SchemaFiveCRecord value = (SchemaFiveCRecord) obj;
        bc.e_2 writer = (bc.e_2) target;
        throw null;
    }
}
