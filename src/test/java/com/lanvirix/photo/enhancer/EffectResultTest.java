package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.WALL;
import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.luma;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.styles.ToolEffectResultFragment;
import dialog.ErrorDialog;
import app.ui.binding.FragmentToolEffectResultBinding;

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
 * The art style result screen (ToolEffectResultFragment): the style picked on the way in
 * paints the test's photo, and another style from the list repaints it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EffectResultTest {
    /**
     * A fresh backend per test, because two of the tests stop it partway through.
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

    /** The style screen reached through the watercolor style, its painting of the test's photo shown. */
    private ToolEffectResultFragment watercolor() throws IOException {
        // No tool is given: the screen is reached through the watercolor style and the name
        // "Watercolor".
        ToolEffectResultFragment result = app.process(null, AppDriver.catalogueStyle("watercolor"), "Watercolor",
                AppDriver.photoFile(AppDriver.portrait(), "photo"), ToolEffectResultFragment.class);
        // Waiting for all three styles in the list lets the tests click position 2 afterwards.
        app.waitFor("the painting", () -> shown(result.getBinding().imgAfter) != null && result.getEffectStyleAdapter().getItemCount() == 3);
        return result;
    }

    @Test
    public void theStylePaintsThePhotoAndAnotherStyleRepaintsIt() throws IOException {
        ToolEffectResultFragment result = watercolor();
        FragmentToolEffectResultBinding screen = result.getBinding();
        // The watercolor's URL is kept so a change to the comic's URL can be detected.
        String watercolorSrc = result.getAfterImageUrl();
        Bitmap watercolor = fetch(watercolorSrc);
        assertTrue(looksLike(shown(screen.imgAfter), watercolor));
        // The corner at (5, 5) must come out lighter than the WALL colour of the photo.
        assertTrue("washed out towards the paper", luma(watercolor.getPixel(5, 5)) > luma(WALL));

        // Comic, third in the watercolor's category
        app.clickItem(screen.recyclerViewStyle, 2);
        // The URL must change before fetching, or the watercolor would be fetched again.
        app.waitFor("the comic", () -> !watercolorSrc.equals(result.getAfterImageUrl()));
        Bitmap comic = fetch(result.getAfterImageUrl());
        // The image view can still show the watercolor for a while after the URL has changed.
        app.waitFor("it shown", () -> looksLike(shown(screen.imgAfter), comic));
        // This is an exact match: the comic's face pixel is one flat tone.
        assertEquals("three flat tones", Color.rgb(255, 128, 128), comic.getPixel(120, 150));
    }

    @Test
    public void anotherStyleWhoseResultCannotBeFetchedLeavesTheScreenUsable() throws IOException {
        FragmentToolEffectResultBinding screen = watercolor().getBinding();
        app.clickItem(screen.recyclerViewStyle, 2);
        assertTrue("busy while the comic is made", !screen.imgDownload.isEnabled());
        backend.stop(); // the comic is asked for five seconds after its request, and the ask fails
        app.waitFor("the loading ended", () -> screen.imgDownload.isEnabled());
        // Besides the download button coming back, the loading overlay must be gone.
        assertEquals(View.GONE, screen.loadingFrame.container.getVisibility());
    }

    @Test
    public void aStyleWhoseResultCannotBeFetchedOffersARetry() throws IOException {
        app.openTool(null, AppDriver.catalogueStyle("watercolor"), "Watercolor", AppDriver.photoFile(AppDriver.portrait(), "photo"));
        // btnAction asks for the painting. The backend is stopped only after the request has gone
        // out.
        app.click(R.id.btnAction);
        backend.stop(); // the painting is asked for five seconds after its request, and the ask fails
        app.waitFor("the retry dialog", () -> app.fragment(ErrorDialog.class) != null);
    }
}
