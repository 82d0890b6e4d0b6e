/*
 * Singleton encoder for SchemaFourRecord. Its static block registers the deepest descriptor chain
 * in this package with t9.m0_2.a when the class initializes.
 */
package app.fingerprint;

import java.io.IOException;

public final class SchemaEncoderFour implements bc.d_2 {
    public static final SchemaEncoderFour INSTANCE = new SchemaEncoderFour();

    static {
        Class<EncodedType> type1 = EncodedType.class;
        Class<EncodedType> type2 = EncodedType.class;
        Class<EncodedType> type3 = EncodedType.class;
        Class<EncodedType> type4 = EncodedType.class;
        // Four wrappings around tag 1, passing 2, 3, 4 and 5 to g8.i0_2.b in turn. Every level
        // describes EncodedType.class.
        t9.m0_2.a(FieldDescriptor.of(EncodedType.class,
                g8.i0_2.b(FieldDescriptor.of(type4,
                g8.i0_2.b(FieldDescriptor.of(type3,
                g8.i0_2.b(FieldDescriptor.of(type2,
                g8.i0_2.b(FieldDescriptor.of(type1, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object target) throws IOException {
        // Both casts run first, so a wrong obj or target type fails with ClassCastException.
        SchemaFourRecord value = (SchemaFourRecord) obj;
        bc.e_2 writer = (bc.e_2) target;
        throw null;
    }
}
