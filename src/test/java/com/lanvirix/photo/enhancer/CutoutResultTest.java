/*
 * Runs the background remover and the face cutout on the portrait and checks which pixels each
 * cutout keeps and which it makes transparent. It then picks a colour in the colour sheet and
 * checks that it is drawn behind the cutout. cutout hands the tool and photo file to the driver,
 * waits for the after image to be visible, fetches the result by the URL in the fragment's "tool"
 * argument, and checks that the screen shows it.
 */
package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.SHIRT;
import static com.lanvirix.photo.enhancer.AppDriver.SKIN;
import static com.lanvirix.photo.enhancer.AppDriver.drawn;
import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.pixelAt;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.adapter.BackgroundColorDialog;
import app.dialog.result.ToolCutoutResultFragment;
import app.model.Tool;
import app.ui.binding.FragmentToolResultBinding;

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
 * The cutout result screen (app.dialog.result.ToolCutoutResultFragment): the background
 * remover and the face cutout cut the test's photo out, and a colour picked goes behind the cutout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CutoutResultTest {
    /**
     * A new backend for each test, started in start and stopped in stop.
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

    private Bitmap cutout(String toolType, Bitmap photo) throws IOException {
        ToolCutoutResultFragment result = app.process(AppDriver.catalogueTool(toolType), null, null,
                AppDriver.photoFile(photo, "photo"), ToolCutoutResultFragment.class);
        FragmentToolResultBinding screen = result.getBinding();
        app.waitFor("the cutout", () -> shown(screen.imgAfter) != null && screen.imgAfter.getVisibility() == View.VISIBLE);
        // The result's URL is read from the fragment's own "tool" argument, not from the catalogue
        // tool passed in.
        Tool effect = result.requireArguments().getParcelable("tool");
        Bitmap cutout = fetch(effect.getImageAfter().getSrc());
        assertTrue(looksLike(shown(screen.imgAfter), cutout));
        return cutout;
    }

    @Test
    public void theRemoverKeepsThePersonTheFaceCutoutTheFaceAndAPickedColourGoesBehind() throws IOException {
        Bitmap photo = AppDriver.portrait();
        Bitmap person = cutout("IMAGE_BACKGROUND_REMOVE", photo);
        // Remover: transparent corner, skin at the face and shirt lower down, so the whole person
        // is kept.
        assertEquals(0, Color.alpha(person.getPixel(5, 5)));
        assertEquals(SKIN, person.getPixel(120, 150));
        assertEquals(SHIRT, person.getPixel(120, 280));

        // the colour sheet's red swatch goes behind the cutout
        ToolCutoutResultFragment result = app.fragment(ToolCutoutResultFragment.class);
        app.click(R.id.viewEditColor);
        // Item 3 of the sheet's list is the swatch expected below as #FA5555.
        app.clickItem(app.fragment(BackgroundColorDialog.class).getBinding().list, 3);
        Bitmap seen = drawn(result.getBinding().imageView);
        // Points are checked with the same 240 × 300 frame on the drawn view. The corner must show
        // the red and the face must still show skin over it.
        assertEquals(Color.parseColor("#FA5555"), pixelAt(seen, 5, 5, 240, 300));
        assertEquals(SKIN, pixelAt(seen, 120, 150, 240, 300));

        // The face cutout keeps the face but makes the shirt and the corner transparent.
        Bitmap face = cutout("FACE_CUTOUT", photo);
        assertEquals(SKIN, face.getPixel(120, 150));
        assertEquals(0, Color.alpha(face.getPixel(120, 280)));
        assertEquals(0, Color.alpha(face.getPixel(5, 5)));
    }
}
