/*
 * Checks the result screens' download icon end to end, reading what lands in the gallery through
 * the MediaStore images table. A free user gets the save sheet. Its Pro choice starts the paywall
 * for the limit and saves nothing, while its watch-ad choice saves even when no ad is available. A
 * purchased user skips the sheet and saves the retouched image at once. The saved note must close
 * on its own when the app goes to the background. Each test starts its own backend and driver.
 */
package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.view.MotionEvent;

import app.dialog.result.SaveToolResultDialogFragment;
import app.dialog.result.SavedDialogFragment;
import app.retouch.result.ToolRetouchResultFragment;
import app.tool.result.ToolCorrectionResultFragment;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver;

import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The result screens' download icon writes the result to the gallery, as a free user after the save sheet, as Pro at once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaveResultTest {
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

    /** The images written to the gallery, decoded from their files. */
    static Bitmap[] gallery() {
        // Asks only for the DATA column, the file path of each gallery row; try-with-resources
        // closes the cursor.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The array is sized from the row count, and each row's file is decoded in cursor
            // order; a file that cannot be decoded leaves a null entry.
            Bitmap[] images = new Bitmap[rows.getCount()];
            for (int i = 0; rows.moveToNext(); i++) images[i] = BitmapFactory.decodeFile(rows.getString(0));
            return images;
        }
    }

    /** Taps a choice of the save sheet. */
    private void tap(int choice) {
        // The save sheet must be showing; settle lets the tap's effects run before the caller
        // checks them.
        app.fragment(SaveToolResultDialogFragment.class).requireView().findViewById(choice).performClick();
        app.settle();
    }

    @Test
    public void aFreeUserSavesAfterTheSheetsAdAndItsProChoiceOpensThePaywall() throws IOException {
        ToolCorrectionResultFragment result = app.process(AppDriver.catalogueTool("PHOTO_ENHANCER"), null, null,
                AppDriver.photoFile(AppDriver.portrait(), "photo"), ToolCorrectionResultFragment.class);
        // Waiting for the loading count to reach zero keeps the download icon from acting on a
        // half-loaded result.
        app.waitFor("the result image", () -> shown(result.getBinding().imgAfter) != null && result.getLoadingCount() == 0);

        // Pro on the sheet: the paywall, for the limit
        app.click(R.id.imgDownload);
        assertNotNull(app.fragment(SaveToolResultDialogFragment.class));
        tap(R.id.frRemoveAd);
        // The paywall is started for a result, so it is read from the activity's queue of
        // started-for-result intents.
        ShadowActivity.IntentForResult paywall = shadowOf(app.current).getNextStartedActivityForResult();
        assertEquals(PaywallActivity.class.getName(), paywall.intent.getComponent().getClassName());
        assertEquals(PaywallLifecycleObserver.Source.LIMIT.getValue(), paywall.intent.getStringExtra("condition"));
        // Choosing Pro must not have written anything to the gallery.
        assertEquals(0, gallery().length);

        // "Watch an ad": no ad to show, the save goes on
        app.click(R.id.imgDownload);
        // No ad is available in the test, and the save still has to go ahead.
        tap(R.id.viewWatchAd);
        app.waitFor("the saved photo", () -> gallery().length == 1);
        Bitmap[] saved = gallery();
        assertEquals(1, saved.length);
        // The saved file must match both what the screen draws and the after image the server
        // holds.
        assertTrue(looksLike(saved[0], AppDriver.drawn(result.getRootView())));
        assertTrue(looksLike(saved[0], fetch(result.getTool().getImageAfter().getSrc())));
        // Saving leaves the result screen open.
        assertFalse(app.current.isFinishing());
    }

    @Test
    public void proSavesTheRetouchedPhotoAtOnce() throws IOException {
        ((PhotoApp) RuntimeEnvironment.getApplication()).setPurchased(true);
        // A 240×300 photo with a red disc at (120, 150) that the stroke removes.
        Bitmap photo = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 160, 70));
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(photo).drawCircle(120, 150, 5, paint);
        ToolRetouchResultFragment result = app.process(AppDriver.catalogueTool("IMAGE_REMOVE_OBJECTS"), null, null,
                AppDriver.photoFile(photo, "photo"), ToolRetouchResultFragment.class);
        app.waitFor("the photo", () -> shown(result.getBinding().imgAfter) != null);
        float x = 120 / result.getImageScaleX(), y = 150 / result.getImageScaleY();
        app.touch(result.getBinding().drawView, MotionEvent.ACTION_DOWN, x, y);
        app.touch(result.getBinding().drawView, MotionEvent.ACTION_UP, x, y);
        // Two history entries mean the stroke's result has arrived.
        app.waitFor("the retouched photo", () -> result.getHistory().size() == 2);

        app.click(R.id.imgDownload);
        // A purchased user gets no save sheet.
        assertNull(app.fragment(SaveToolResultDialogFragment.class));
        app.waitFor("the saved photo", () -> gallery().length == 1);
        Bitmap[] saved = gallery();
        assertEquals(1, saved.length);
        Bitmap erased = fetch(result.getCurrentImageSrc());
        // An exact match at the disc centre shows the retouched image was saved, not the photo as
        // picked.
        assertEquals(erased.getPixel(120, 150), saved[0].getPixel(120, 150));
        assertTrue(looksLike(saved[0], erased));
    }

    @Test
    public void theSavedNoteClosesItselfWhenTheAppWentToTheBackground() throws Exception {
        ((PhotoApp) RuntimeEnvironment.getApplication()).setPurchased(true);
        ToolCorrectionResultFragment result = app.process(AppDriver.catalogueTool("PHOTO_ENHANCER"), null, null,
                AppDriver.photoFile(AppDriver.portrait(), "photo"), ToolCorrectionResultFragment.class);
        app.waitFor("the result image", () -> shown(result.getBinding().imgAfter) != null && result.getLoadingCount() == 0);
        app.current.findViewById(R.id.imgDownload).performClick();
        // Polls up to 400 times, each round advancing the main looper 16 ms and sleeping 10 ms of
        // real time so work on other threads can finish.
        for (int i = 0; i < 400 && app.fragment(SavedDialogFragment.class) == null; i++) {
            app.runFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertNotNull(app.fragment(SavedDialogFragment.class));
        // the user leaves the app within the note's two seconds
        app.background();
        // Three seconds of looper time is more than the note's two, so it has had its chance to
        // close.
        app.runFor(Duration.ofSeconds(3));
        assertNull(app.fragment(SavedDialogFragment.class));
    }
}
