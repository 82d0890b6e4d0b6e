// Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served here). It is
// no face detector: it reports one face where at least 15% of the sampled pixels are skin-toned
// (a plain RGB skin rule) and none otherwise, so a photo without a face takes the app's own
// "no face" path. The Task completes at once.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetection {

    /** Share of sampled pixels that must be skin-toned for a face to be reported. */
    static final float MIN_SKIN_SHARE = 0.15f;

    /** Samples per side of the grid laid over the image. */
    private static final int GRID = 64;

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            private boolean closed;

            @Override
            public Task<List<Face>> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                List<Face> faces = skinShare(image.getBitmapInternal()) >= MIN_SKIN_SHARE
                        ? Collections.singletonList(new Face())
                        : Collections.<Face>emptyList();
                return Tasks.forResult(faces);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    /** Share of skin-toned pixels on a regular grid of samples over the bitmap. */
    static float skinShare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) return 0f;
        int stepsX = Math.min(GRID, width);
        int stepsY = Math.min(GRID, height);
        int skin = 0;
        for (int j = 0; j < stepsY; j++) {
            int y = (int) ((j + 0.5f) * height / stepsY);
            for (int i = 0; i < stepsX; i++) {
                int x = (int) ((i + 0.5f) * width / stepsX);
                if (isSkin(bitmap.getPixel(x, y))) skin++;
            }
        }
        return skin / (float) (stepsX * stepsY);
    }

    /** The usual RGB rule for skin under daylight (Peer et al.). */
    static boolean isSkin(int color) {
        int a = color >>> 24;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return a > 127 && r > 95 && g > 40 && b > 20 && max - min > 15
                && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
