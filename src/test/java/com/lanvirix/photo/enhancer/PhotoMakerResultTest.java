package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.SKIN;
import static com.lanvirix.photo.enhancer.AppDriver.close;
import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.adapter.BackgroundColorDialog;
import app.maker.cloth.ClothFragment;
import app.maker.cloth.ClothingDialogFragment;
import app.maker.cloth.ToolResultPhotoMakerFragment;
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity;

import java.io.IOException;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The passport maker's result screen (app.maker.cloth.ToolResultPhotoMakerFragment): the
 * person cut out of the test's photo, then made a passport photo on the colour and in the dress picked, and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoMakerResultTest {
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
    public void theCutOutPersonBecomesAPassportPhotoOnThePickedColourAndDress() throws IOException {
        // the maker's tools (the remover it cuts out with, and itself) are the ones the main screen's feed names
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lanvirix.photo.enhancer_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_FIRST_TIME_OPEN", false).commit();
        // The first-open flag is committed before the splash starts so the splash reads it. The
        // test then waits until the feed has set both tool ids.
        app.launch(SplashActivity.class);
        app.follow();
        PhotoApp photoApp = (PhotoApp) RuntimeEnvironment.getApplication();
        app.waitFor("the feed", () -> photoApp.getBackgroundRemoverToolId() != null && photoApp.getPhotoMakerToolId() != null);

        ToolResultPhotoMakerFragment result = app.process(AppDriver.catalogueTool("PASSPORT_PHOTO_MAKER"), null, null,
                AppDriver.photoFile(AppDriver.portrait(), "photo"), ToolResultPhotoMakerFragment.class);
        app.waitFor("the cutout", () -> result.getImageSrc() != null && shown(result.getBinding().imgAfter) != null);
        String cutoutSrc = result.getImageSrc();
        Bitmap cutout = fetch(cutoutSrc);
        // The corner pixel (5, 5) of the cutout is fully transparent because the background was
        // removed.
        assertEquals(0, Color.alpha(cutout.getPixel(5, 5)));
        assertTrue(looksLike(shown(result.getBinding().imgAfter), cutout));

        // red from the colour sheet: a 25 x 35 mm photo at 300 dpi, the person on red
        app.click(R.id.viewEditColor);
        app.clickItem(app.fragment(BackgroundColorDialog.class).getBinding().list, 3);
        app.waitFor("the red photo", () -> !cutoutSrc.equals(result.getImageSrc()));
        String redSrc = result.getImageSrc();
        Bitmap red = fetch(redSrc);
        // 25 x 35 mm at 300 dpi: 25 / 25.4 x 300 = 295.3 and 35 / 25.4 x 300 = 413.4, giving 295 x
        // 413.
        assertEquals(295, red.getWidth());
        assertEquals(413, red.getHeight());
        assertEquals(Color.parseColor("#FA5555"), red.getPixel(3, 3));
        // (147, 190) is near the middle of the 295-wide photo, on the person, whose skin stays
        // within 8 of SKIN.
        assertTrue(close(red.getPixel(147, 190), SKIN, 8));
        app.waitFor("it shown", () -> looksLike(shown(result.getBinding().imgAfter), red));

        // the Man tab's suit over the shoulders, the red kept
        app.click(R.id.viewEditClothes);
        // The Man tab is found by its type 0, not by its place among the child fragments.
        ClothFragment man = null;
        for (Fragment page : app.fragment(ClothingDialogFragment.class).getChildFragmentManager().getFragments()) {
            if (page instanceof ClothFragment && ((ClothFragment) page).getTypeTools() == 0) man = (ClothFragment) page;
        }
        // An effectively final copy, so the lambda below can use it.
        ClothFragment men = man;
        // The clothes load asynchronously, and item 1 of the two is the suit.
        app.waitFor("the men's clothes", () -> men.getClothAdapter().getItemCount() == 2);
        app.clickItem(men.getBinding().recyclerViewPhoto, 1);
        app.waitFor("the photo in a suit", () -> !redSrc.equals(result.getImageSrc()));
        Bitmap suit = fetch(result.getImageSrc());
        // Three pixels above the bottom of the 413-high photo lies in the dress, while the corner
        // keeps the red.
        assertEquals(0xFF1F2A44, suit.getPixel(147, 410));
        assertEquals(Color.parseColor("#FA5555"), suit.getPixel(3, 3));
        app.waitFor("it shown", () -> looksLike(shown(result.getBinding().imgAfter), suit));

        // the 5R sheet (7 x 5 inch, 178 x 127 mm at 300 dpi) from the size popup; as Pro, the download icon saves that layout to
        // the gallery at its own size and stays on the screen
        String suitSrc = result.getImageSrc();
        app.click(R.id.tvChooseSize);
        app.clickItem(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerViewPagerSize), 3);
        app.waitFor("the 5R sheet", () -> !suitSrc.equals(result.getImageSrc()));
        Bitmap sheet = fetch(result.getImageSrc());
        // 7 x 5 inch at 300 dpi: 178 / 25.4 x 300 = 2102.4 and 127 / 25.4 x 300 = 1500, giving
        // 2102 x 1500.
        assertEquals(2102, sheet.getWidth());
        assertEquals(1500, sheet.getHeight());
        // Pro is set before the click, so the download saves at once instead of showing the free
        // user's save sheet.
        photoApp.setPurchased(true);
        app.click(R.id.imgDownload);
        app.waitFor("the saved sheet", () -> SaveResultTest.gallery().length == 1);
        Bitmap saved = SaveResultTest.gallery()[0];
        assertEquals(2102, saved.getWidth());
        assertEquals(1500, saved.getHeight());
        assertTrue(looksLike(saved, sheet));
        // Saving leaves the result screen open.
        assertFalse(app.current.isFinishing());
    }
}
