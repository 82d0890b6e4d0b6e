/*
 * Encoder singleton whose class initializer builds nested EncodedType field descriptors and
 * registers the outermost one with t9.m0_2.a.
 */
package app.fingerprint;

import java.io.IOException;

public final class EmptyHolderEncoder implements bc.d_2 {
    public static final EmptyHolderEncoder INSTANCE = new EmptyHolderEncoder();

    static {
        Class<EncodedType> type1 = EncodedType.class;
        Class<EncodedType> type2 = EncodedType.class;
        // Built inside out: tag 1 is wrapped by g8.i0_2.b with 2, then with 3, and every level
        // uses EncodedType.class.
        t9.m0_2.a(FieldDescriptor.of(EncodedType.class,
                g8.i0_2.b(FieldDescriptor.of(type2,
                g8.i0_2.b(FieldDescriptor.of(type1, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object target) throws IOException {
        EmptyHolder value = (EmptyHolder) obj;
        bc.e_2 writer = (bc.e_2) target;
        throw null;
    }
}
