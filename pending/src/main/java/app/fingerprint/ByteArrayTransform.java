/*
 * Groups three separate helpers behind a shared singleton. apply casts its argument to byte[].
 * resolveFunctionCall looks a name up in an environment and invokes it, with hasOwnProperty as its
 * one built-in fallback. nextValue maps an ordinal to a value.
 */
package app.fingerprint;

import java.util.ArrayList;
import java.util.List;

/**
 * Transformer for byte[].
 */
public final class ByteArrayTransform implements g5.e_2 {

    public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

    /**
     * n must be an r9.t, whose s holds the function name. A name that env.T finds is resolved
     * before the hasOwnProperty check, so an environment entry with that name takes its place.
     */
    public static r9.p_2 resolveFunctionCall(r9.l_2 env, r9.p_2 n, r9.a4_2 expr, List args) {
        r9.t nString = (r9.t)n;
        if (env.T(nString.s)) {
            r9.p_2 v = env.m0(nString.s);
            if (!(v instanceof r9.j_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", nString.s));
            }
            return ((r9.j_2) v).a(expr, args);
        }

        if (!"hasOwnProperty".equals(nString.s)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", nString.s));
        }
        r9.y4_2.h("hasOwnProperty", 1, args);
        // In this branch args must be an ArrayList at runtime, because it is cast before get(0).
        return env.T(expr.b((r9.p_2)((ArrayList) args).get(0)).g()) ? r9.p_2.n : r9.p_2.o;
    }

    // Maps a zero-based ordinal to its one-based value; falls back to 1.
    public static int nextValue(int i) {
        int[] values = new int[6];
        System.arraycopy(new int[]{1, 2, 3, 4, 5, 6}, 0, values, 0, 6);
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            // Example: i = 3 matches at index 3 and returns 4. i = 6 or i = -1 matches nothing and
            // returns the fallback 1.
            if (ordinal == i) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public Object apply(Object object) {
        // null passes through unchanged, and any input that is not a byte[] fails with
        // ClassCastException.
        return (byte[])object;
    }
}
