/*
 * Applies a Bitmap transformation to a GifDrawable by running it on the drawable's first frame.
 * Both the transformation and its output are then passed to the frame loader. The same GifDrawable
 * resource is returned, so the drawable object is not replaced. Digest, equals and hashCode all
 * delegate to the wrapped transformation, so wrappers of equal bitmap transformations compare
 * equal and share a cache key.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.cache.key.l_2;

import j4.w_2;

import java.security.MessageDigest;
import java.util.Objects;

public final class GifDrawableTransformation implements l_2<GifDrawable> {
    public final l_2<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(l_2<Bitmap> bitmapTransformation) {
        Objects.requireNonNull(bitmapTransformation, "Argument must not be null");
        this.bitmapTransformation = bitmapTransformation;
    }

    @NonNull
    @Override
    public final w_2<GifDrawable> a(@NonNull Context context, @NonNull w_2<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(context);
        k4.d_2 bitmapPool = glide.s;
        Bitmap first = drawable.getFirstFrame();
        q4.e_2 bitmapReferenceResource = new q4.e_2(first, bitmapPool);
        w_2<Bitmap> transformed = this.bitmapTransformation.a(context, bitmapReferenceResource, outWidth, outHeight);
        // If the transformation returned a different resource, the wrapper around the original
        // first frame is released with b(). If it returned the same one, that resource is the
        // result and is kept.
        if (!bitmapReferenceResource.equals(transformed)) {
            bitmapReferenceResource.b();
        }
        Bitmap newBitmap = transformed.get();
        drawable.state.frameLoader.setFrameTransformation(this.bitmapTransformation, newBitmap);
        return resource;
    }

    @Override
    public final void b(@NonNull MessageDigest messageDigest) {
        this.bitmapTransformation.b(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return this.bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
