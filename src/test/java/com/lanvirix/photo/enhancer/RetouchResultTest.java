/*
 * Drives the object-removal tool on a generated photo of one colour with a small dark disc, then
 * brushes over the disc on the result screen. It waits until the shown image and the server's
 * current image have the disc filled with the surrounding colour, while a far pixel is left
 * untouched. Undo must bring back the exact original pixel. Native graphics mode lets the bitmaps
 * be drawn and compared pixel by pixel.
 */
package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.close;
import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.pixelAt;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import app.retouch.result.ToolRetouchResultFragment;
import com.lanvirix.photo.enhancer.databinding.FragmentToolRetouchResultBinding;

import java.io.IOException;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The retouch result screen (ToolRetouchResultFragment): brushing over a spot of the test's
 * photo removes it, filled from around it, and undo brings it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RetouchResultTest {
    /**
     * The background colour of the photo and the colour of the disc to be removed.
     */
    private static final int LAWN = 0xFF8CC88C, SPOT = 0xFF281E14;

    /**
     * A new backend and driver are made for each test, so history and stored images start empty.
     */
    private BackendServer backend;
    private AppDriver app;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
        app = new AppDriver();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void brushingOverASpotErasesItAndUndoBringsItBack() throws IOException {
        // A 240×300 photo filled with LAWN and a radius-5 SPOT disc centred at (120, 150).
        Bitmap photo = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(LAWN);
        Paint paint = new Paint();
        paint.setColor(SPOT);
        new Canvas(photo).drawCircle(120, 150, 5, paint);

        ToolRetouchResultFragment result = app.process(AppDriver.catalogueTool("IMAGE_REMOVE_OBJECTS"), null, null,
                AppDriver.photoFile(photo, "photo"), ToolRetouchResultFragment.class);
        FragmentToolRetouchResultBinding screen = result.getBinding();
        app.waitFor("the photo", () -> shown(screen.imgAfter) != null);
        assertTrue(looksLike(shown(screen.imgAfter), photo));

        // Converts the disc centre from photo pixels to view coordinates by dividing by the
        // fragment's image scale; with a scale of 0.5, x would be 240.
        float x = 120 / result.getImageScaleX(), y = 150 / result.getImageScaleY();
        // A down and an up at the same point make a one-point stroke on the disc.
        app.touch(screen.drawView, MotionEvent.ACTION_DOWN, x, y);
        app.touch(screen.drawView, MotionEvent.ACTION_UP, x, y);
        // Polls until a second history entry exists and the shown pixel at the disc centre, mapped
        // through the 240×300 photo size, is within 12 of LAWN.
        app.waitFor("the retouched photo", () -> result.getHistory().size() == 2 && shown(screen.imgAfter) != null
                && close(pixelAt(shown(screen.imgAfter), 120, 150, 240, 300), LAWN, 12));
        Bitmap erased = fetch(result.getCurrentImageSrc());
        assertTrue(looksLike(shown(screen.imgAfter), erased));
        // The fill only has to be close to LAWN, within 8, while a pixel far from the disc must
        // stay exactly LAWN.
        assertTrue(close(erased.getPixel(120, 150), LAWN, 8));
        assertEquals(LAWN, erased.getPixel(60, 60));

        // Undo returns the shown image to the photo before the stroke, so the centre is SPOT
        // exactly again.
        app.click(R.id.imgUndo);
        assertEquals(SPOT, pixelAt(shown(screen.imgAfter), 120, 150, 240, 300));
    }
}
