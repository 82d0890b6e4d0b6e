/*
 * Decodes GIF bytes in a ByteBuffer into a GifDrawableResource. a() accepts a buffer only when
 * decoding is not disabled and the parsers report a GIF. b() borrows a g4.d_2 from a shared pool,
 * aims it at a read-only little-endian view of the buffer and calls decodeDrawable().
 * decodeDrawable() reads the header, chooses a bitmap config and a power-of-two sample size, and
 * wraps the first frame of a new g4.e_2 in a GifDrawable. A finally block returns the borrowed
 * g4.d_2 to the pool on every exit.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import c5.m_2;

import com.bumptech.glide.load.ImageHeaderParser;

import j4.w_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ByteBufferGifDecoder implements h4.j_2 {
    public final Context appContext;
    public final GifDecoderFactory factory;
    public final GifDecoderPool pool;

    public final GifBitmapProvider bufferProvider;

    public final List<ImageHeaderParser> parsers;
    /**
     * The constructor always takes these two statics, so every instance shares one pool and one
     * factory; the pool is only touched while synchronized on it.
     */
    public static final GifDecoderFactory defaultFactory = new GifDecoderFactory();
    public static final GifDecoderPool defaultPool = new GifDecoderPool();

    public ByteBufferGifDecoder(
        Context context, List<ImageHeaderParser> list, k4.d_2 bitmapPool, k4.b_2 arrayPool
    ) {
        GifDecoderPool decoderPool = ByteBufferGifDecoder.defaultPool;
        GifDecoderFactory decoderFactory = ByteBufferGifDecoder.defaultFactory;


        appContext = context.getApplicationContext();
        parsers = list;
        factory = decoderFactory;
        bufferProvider = new GifBitmapProvider(bitmapPool, arrayPool);
        pool = decoderPool;
    }

    @Override
    public final boolean a(@NonNull Object object, @NonNull h4.h_2 options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) object;
        // When DISABLE_DECODING is set this returns false before any header is read; otherwise it
        // is true only for ImageType.GIF.
        if (!options.c(GifOptions.DISABLE_DECODING).booleanValue()) {
            if (com.bumptech.glide.load.c_2.d(this.parsers, byteBuffer) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final w_2 b(
        @NonNull Object object, int width, int height, @NonNull h4.h_2 options
    ) throws IOException {
        g4.d_2 parser;
        ByteBuffer byteBuffer = (ByteBuffer) object;
        GifDecoderPool gifDecoderPool = this.pool;
        synchronized (gifDecoderPool) {
            g4.d_2 pooled = (g4.d_2) gifDecoderPool.decoders.poll();
            if (pooled == null) {
                pooled = new g4.d_2();
            }
            parser = pooled;
            // A pooled instance still holds state from its last use, so it is reset first: a is
            // zeroed, c gets a fresh g4.c_2, d goes back to 0, and b becomes a read-only view at
            // position 0 in little-endian order. Using a view leaves the caller's buffer position
            // and byte order untouched.
            parser.b = null;
            Arrays.fill(parser.a, (byte) 0);
            parser.c = new g4.c_2();
            parser.d = 0;
            parser.b = byteBuffer.asReadOnlyBuffer();
            parser.b.position(0);
            parser.b.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeDrawable(byteBuffer, width, height, parser, options);
        } finally {
            // Clearing b and c before pooling drops the references to this buffer and its header,
            // so an idle pooled instance keeps neither alive.
            GifDecoderPool returnPool = this.pool;
            synchronized (returnPool) {
                parser.b = null;
                parser.c = null;
                returnPool.decoders.offer(parser);
            }
        }

    }

    public final GifDrawableResource decodeDrawable(
        ByteBuffer byteBuffer, int width, int height, g4.d_2 parser, h4.h_2 options
    ) {
        // Reading the static field makes sure the timing helper is initialized.
        int ignored = c5.h_2.b;
        long startTime = SystemClock.elapsedRealtimeNanos();
        try {
            g4.c_2 header = parser.b();
            // A header with c of zero or less, or with b other than 0, gives null instead of a
            // resource.
            if (header.c <= 0 || header.b != 0) {
                return null;
            }
            Bitmap.Config config = options.c(GifOptions.DECODE_FORMAT) == h4.b_2.PREFER_RGB_565 ? Bitmap.Config.RGB_565
                    : Bitmap.Config.ARGB_8888;
            // Example: header.g 400 over height 100 gives 4, and header.f 300 over width 100 gives
            // 3. min is then 3 and highestOneBit(3) is 2, so sampleSize is 2. When the target is
            // larger than the source, min is 0 and sampleSize falls back to 1.
            int min = Math.min(header.g / height, header.f / width);
            int sampleSize = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            Log.isLoggable("BufferGifDecoder", Log.VERBOSE);
            GifDecoderFactory decoderFactory = this.factory;
            GifBitmapProvider provider = this.bufferProvider;
            Objects.requireNonNull(decoderFactory);
            g4.e_2 gifDecoder = new g4.e_2(provider, header, byteBuffer, sampleSize);
            gifDecoder.i(config);
            // Advance the frame index, wrapping around the frame count.
            gifDecoder.k = (gifDecoder.k + 1) % gifDecoder.l.c;
            Bitmap firstFrame = gifDecoder.a();
            if (firstFrame == null) {
                return null;
            }
            p4.b_2 transformation = p4.b_2.b;
            GifDrawable drawable = new GifDrawable(appContext, gifDecoder, transformation, width, height, firstFrame);
            return new GifDrawableResource(drawable);
        } finally {
            if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
                c5.h_2.a(startTime);
            }
        }
    }

    /**
     * Has no members; decodeDrawable() only checks that it is non-null and then constructs g4.e_2
     * itself.
     */
    public static final class GifDecoderFactory {
    }

    public static final class GifDecoderPool {
        public final ArrayDeque decoders;

        public GifDecoderPool() {
            // Reading the static field makes sure the utility class is initialized.
            char[] chars = m_2.a_5;
            this.decoders = new ArrayDeque<>(0);
        }
    }
}
