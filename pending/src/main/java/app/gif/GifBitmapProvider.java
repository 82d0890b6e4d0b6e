/*
 * Hands out byte arrays of the requested size, borrowing them from the array pool when one was
 * supplied and allocating new ones when it is null; the bitmap pool is stored but not read in this
 * class.
 */
package app.gif;

import androidx.annotation.NonNull;

public final class GifBitmapProvider implements g4.a_2.a_3 {
    public final k4.b_2 arrayPool;

    public final k4.d_2 bitmapPool;

    public GifBitmapProvider(
        k4.d_2 bitmapPool, k4.b_2 arrayPool
    ) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    public final byte[] a(int n) {
        k4.b_2 pool = this.arrayPool;
        if (pool == null) {
            return new byte[n];
        } else {
            return pool.c(n, byte[].class);
        }
    }
}
