/*
 * Wraps a GifDrawable as a loader resource. c() gives its size as the decoder's g() plus the frame
 * loader's firstFrameSize, a() prepares the first frame for drawing, and b() stops the drawable
 * and dismantles its frame loader.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class GifDrawableResource extends s4.c_2<GifDrawable> {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    @NonNull
    public final Class<GifDrawable> d() {
        return GifDrawable.class;
    }

    @Override
    public final int c() {
        GifFrameLoader gifFrameLoader = ((GifDrawable) this.s).state.frameLoader;
        return gifFrameLoader.gifDecoder.g() + gifFrameLoader.firstFrameSize;
    }

    @Override
    public final void a() {
        ((GifDrawable) this.s).getFirstFrame().prepareToDraw();
    }

    @Override
    public final void b() {
        ((GifDrawable) this.s).stop();
        GifDrawable gifDrawable = (GifDrawable) this.s;
        gifDrawable.recycled = true;
        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        // Each held item is handed back and its field nulled: the first frame goes to the bitmap
        // pool, and the current, next and pending targets go to requestManager.o. A repeated b()
        // therefore skips them.
        Bitmap firstFrame = frameLoader.firstFrame;
        if (firstFrame != null) {
            frameLoader.bitmapPool.d(firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.running = false;
        GifFrameLoader.FrameTarget currentTarget = frameLoader.current;
        if (currentTarget != null) {
            frameLoader.requestManager.o(currentTarget);
            frameLoader.current = null;
        }
        GifFrameLoader.FrameTarget nextTarget = frameLoader.next;
        if (nextTarget != null) {
            frameLoader.requestManager.o(nextTarget);
            frameLoader.next = null;
        }
        GifFrameLoader.FrameTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            frameLoader.requestManager.o(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        // The decoder is cleared only after every target is released and running is false; cleared
        // then records that teardown has happened.
        frameLoader.gifDecoder.clear();
        frameLoader.cleared = true;
    }
}
