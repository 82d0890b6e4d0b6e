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
        // The reported size is the decoder's g() plus the first frame's size.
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
        // The order matters: stop drawing, drop the callbacks, hand back the first frame, then
        // release each target. Every reference is nulled after release, so a second call skips it.
        gifDrawable.recycled = true;
        GifFrameLoader gifFrameLoader2 = gifDrawable.state.frameLoader;
        gifFrameLoader2.callbacks.clear();
        Bitmap bitmap2 = gifFrameLoader2.firstFrame;
        if (bitmap2 != null) {
            gifFrameLoader2.bitmapPool.d(bitmap2);
            gifFrameLoader2.firstFrame = null;
        }
        gifFrameLoader2.running = false;
        GifFrameLoader.FrameTarget currentTarget = gifFrameLoader2.current;
        if (currentTarget != null) {
            gifFrameLoader2.requestManager.o(currentTarget);
            gifFrameLoader2.current = null;
        }
        GifFrameLoader.FrameTarget nextTarget = gifFrameLoader2.next;
        if (nextTarget != null) {
            gifFrameLoader2.requestManager.o(nextTarget);
            gifFrameLoader2.next = null;
        }
        GifFrameLoader.FrameTarget pendingTarget = gifFrameLoader2.pendingTarget;
        if (pendingTarget != null) {
            gifFrameLoader2.requestManager.o(pendingTarget);
            gifFrameLoader2.pendingTarget = null;
        }
        // The decoder is cleared only after every target has been released.
        gifFrameLoader2.gifDecoder.clear();
        gifFrameLoader2.cleared = true;
    }
}
