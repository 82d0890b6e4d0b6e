/*
 * Drives the processing steps that every tool goes through, from the tool screen's Process button
 * to its result screen. The success test checks that the server holds the photo unchanged, that
 * the effect differs from it, and that the screen shows both. The other tests follow the error
 * paths: a fourth photo past the daily limit opens the limit dialog and then the paywall, a face
 * tool given no face shows its dialog, and the server's rejection message appears as a toast. An
 * unreadable photo shows a generic message with no loader left. Native graphics mode lets bitmaps
 * be decoded and compared pixel by pixel.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.beforeafter.anim.ProgressDialogFragment;
import app.model.Tool;
import app.paywall.LimitDialogFragment;
import app.tool.coroutine.DetectFaceErrorDialog;
import app.tool.result.ToolCorrectionResultFragment;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The pipeline every tool shares: Process uploads the picked photo, creates the effect and
 * opens its result; and its error paths: the daily limit, a face tool given no face, a rejected upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolCreateTest {
    /**
     * Each test gets a new backend, so the daily count of processed photos starts from zero.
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

    /**
     * Opens the tool with the photo, presses Process, and returns once the result screen shows its
     * after image.
     */
    private ToolCorrectionResultFragment process(Tool tool, Uri photo) {
        ToolCorrectionResultFragment result = app.process(tool, null, null, photo, ToolCorrectionResultFragment.class);
        app.waitFor("the result image", () -> AppDriver.shown(result.getBinding().imgAfter) != null);
        return result;
    }

    @Test
    public void processUploadsThePhotoAndShowsTheEffectMadeFromIt() throws IOException {
        Bitmap photo = AppDriver.portrait();
        ToolCorrectionResultFragment result = process(AppDriver.catalogueTool("PHOTO_ENHANCER"), AppDriver.photoFile(photo, "portrait"));

        Tool effect = result.getTool();
        assertEquals("done", effect.getStatus());
        // The before image's metadata must carry the picked photo's 240×300 size.
        assertEquals(240, (int) effect.getImageBefore().getMetadata().getWidth());
        assertEquals(300, (int) effect.getImageBefore().getMetadata().getHeight());
        // sameAs compares every pixel, so the upload must reach the server unchanged.
        assertTrue("the server holds the photo as picked", photo.sameAs(AppDriver.fetch(effect.getImageBefore().getSrc())));
        Bitmap made = AppDriver.fetch(effect.getImageAfter().getSrc());
        assertEquals(240, made.getWidth());
        // The effect keeps the width but must differ from the photo.
        assertFalse(photo.sameAs(made));
        assertTrue("the screen shows the effect", AppDriver.looksLike(AppDriver.shown(result.getBinding().imgAfter), made));
        assertTrue("and the photo under it", AppDriver.looksLike(AppDriver.shown(result.getBinding().imgBefore), photo));
    }

    @Test
    public void editsGoOnPastTheDailyLimitButAFourthPhotoOpensTheLimitDialogWhoseButtonOpensThePaywall() throws IOException {
        Tool cartoon = AppDriver.catalogueTool("CARTOON_SELFIE");
        Uri photo = AppDriver.photoFile(AppDriver.portrait(), "portrait");
        ToolCorrectionResultFragment third = null;
        // Three photos of the same tool use up the daily allowance without the limit dialog.
        for (int i = 0; i < 3; i++) third = process(cartoon, photo);

        ToolCorrectionResultFragment result = third;
        // Waits until the third result has four templates and nothing is loading.
        app.waitFor("the templates", () -> result.getBeforeAdapter().getItemCount() == 4 && result.getLoadingCount() == 0);
        app.clickItem(result.getBinding().recyclerViewToolAnimer, 1);
        // A second cached result shows another template of the third photo was made, still without
        // the limit dialog.
        app.waitFor("another template of the third", () -> result.getCachedResults().size() == 2);
        assertEquals(null, app.fragment(LimitDialogFragment.class));

        // A fourth photo is what trips the limit.
        app.openTool(cartoon, null, null, photo);
        app.click(R.id.btnAction);
        app.waitFor("the limit dialog", () -> app.fragment(LimitDialogFragment.class) != null);
        // The limit dialog takes the place of the result screen.
        assertEquals(null, app.fragment(ToolCorrectionResultFragment.class));

        app.fragment(LimitDialogFragment.class).requireView().findViewById(R.id.btnRemoveLimits).performClick();
        app.settle();
        Activity paywall = app.follow();
        assertTrue(paywall instanceof PaywallActivity);
        // The limit dialog's button opens the paywall for the "Limit" condition.
        assertEquals("Limit", paywall.getIntent().getStringExtra("condition"));
    }

    @Test
    public void aFaceToolGivenAPhotoWithoutAFaceShowsTheNoFaceDialog() throws IOException {
        // A flat single-colour image has no face to detect.
        Bitmap landscape = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        landscape.eraseColor(Color.rgb(70, 130, 180));
        app.openTool(AppDriver.catalogueTool("CARTOON_SELFIE"), null, null, AppDriver.photoFile(landscape, "landscape"));
        app.click(R.id.btnAction);
        app.waitFor("the no-face dialog", () -> app.fragment(DetectFaceErrorDialog.class) != null);
        assertEquals(null, app.fragment(ToolCorrectionResultFragment.class));
    }

    @Test
    public void aRejectedUploadShowsTheServersMessage() throws IOException {
        // An icon file (a PNG inside an ICO header): Android decodes it, the server takes no such format.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        AppDriver.portrait().compress(Bitmap.CompressFormat.PNG, 100, png);
        // The buffer holds 22 bytes of icon header and directory entry before the PNG bytes.
        ByteBuffer ico = ByteBuffer.allocate(22 + png.size()).order(ByteOrder.LITTLE_ENDIAN);
        ico.putShort((short) 0).putShort((short) 1).putShort((short) 1)
                .put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0).putShort((short) 1).putShort((short) 32)
                .putInt(png.size()).putInt(22).put(png.toByteArray());
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.ico");
        Files.write(icon.toPath(), ico.array());
        app.openTool(AppDriver.catalogueTool("PHOTO_ENHANCER"), null, null, Uri.fromFile(icon));
        app.click(R.id.btnAction);
        // Waits for any toast, then requires the server's message word for word.
        app.waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unsupported image: upload a PNG, JPEG, WEBP, GIF or BMP photo", ShadowToast.getTextOfLatestToast());
        // A rejected upload must not open a result screen.
        assertEquals(null, app.fragment(ToolCorrectionResultFragment.class));
    }

    @Test
    public void aPickedPhotoThatCannotBeReadShowsAMessageAndTakesTheLoaderDown() throws IOException {
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        // ASCII text saved with a .png name cannot be decoded as a picture.
        Files.write(broken.toPath(), "not a picture".getBytes(StandardCharsets.US_ASCII));
        // a content uri no provider answers for, then a file that is no picture
        for (Uri photo : new Uri[] {Uri.parse("content://com.example.gone/photos/1"), Uri.fromFile(broken)}) {
            // Clearing toasts each round makes the latest toast belong to this input alone.
            ShadowToast.reset();
            app.openTool(AppDriver.catalogueTool("PHOTO_ENHANCER"), null, null, photo);
            app.click(R.id.btnAction);
            app.waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
            // The progress dialog must be gone, not left on screen after the failure.
            assertEquals(null, app.fragment(ProgressDialogFragment.class));
            assertEquals(null, app.fragment(ToolCorrectionResultFragment.class));
        }
    }
}
