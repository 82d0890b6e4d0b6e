/*
 * Runs each correction tool on a photo the test builds, through AppDriver and a backend server
 * started anew for each test, and checks the image or clip the result screen loads. process hands
 * a catalogue tool and the photo file to the driver, then waits until the after image is shown and
 * nothing is loading. made fetches the result image by its source URL and checks that the screen
 * shows it. Some tests then drive the screen's own controls (compare button, blur bar, template
 * list, style list) and check what gets redrawn.
 */
package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.SKIN;
import static com.lanvirix.photo.enhancer.AppDriver.close;
import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.luma;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import app.photosize.AnimerToolAdapter;
import app.tool.result.ToolCorrectionResultFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.lanvirix.photo.enhancer.databinding.FragmentToolCorrectionResultBinding;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.AWTUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The correction result screen (ToolCorrectionResultFragment): each tool's
 * result made from the test's photo, and the screen's edit (compare, blur strength, cartoon template,
 * animation style).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CorrectionResultTest {
    /**
     * A new backend is started in start before each test and stopped in stop after it.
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
     * Runs the named tool on the photo and returns the result screen once it has settled.
     */
    private ToolCorrectionResultFragment process(String toolType, Bitmap photo) throws IOException {
        ToolCorrectionResultFragment result = app.process(AppDriver.catalogueTool(toolType), null, null,
                AppDriver.photoFile(photo, "photo"), ToolCorrectionResultFragment.class);
        // Waiting for both a shown image and a loading count of zero means a half-loaded screen is
        // never checked.
        app.waitFor("the result image", () -> shown(result.getBinding().imgAfter) != null && result.getLoadingCount() == 0);
        return result;
    }

    /** Shows what the screen shows and gives the result image it loaded. */
    private static Bitmap made(ToolCorrectionResultFragment result) throws IOException {
        // Comparing with the fetched image checks two things: what the server made, and that the
        // screen shows that image.
        Bitmap made = fetch(result.getTool().getImageAfter().getSrc());
        assertTrue(looksLike(shown(result.getBinding().imgAfter), made));
        return made;
    }

    @Test
    public void enhancerStretchesTheContrastAndColorizerColoursAGreyPhoto() throws IOException {
        // The photo is a grey ramp with equal red, green and blue of 60 + x*100/239 in each
        // column. For example, x=0 gives 60, x=10 gives 64, x=230 gives 156 and x=239 gives 160.
        Bitmap grey = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 300; y++) grey.setPixel(x, y, Color.rgb(60 + x * 100 / 239, 60 + x * 100 / 239, 60 + x * 100 / 239));
        }
        ToolCorrectionResultFragment result = process("PHOTO_ENHANCER", grey);
        Bitmap enhanced = made(result);
        // A contrast stretch must darken the dark end (x=10) and brighten the bright end (x=230),
        // each by more than 20 in luma.
        assertTrue(luma(enhanced.getPixel(10, 150)) < luma(grey.getPixel(10, 150)) - 20);
        assertTrue(luma(enhanced.getPixel(230, 150)) > luma(grey.getPixel(230, 150)) + 20);
        int mid = enhanced.getPixel(120, 150);
        // The middle of the ramp must stay grey, so the enhancer stretches without tinting.
        assertTrue(Color.red(mid) == Color.green(mid) && Color.green(mid) == Color.blue(mid));

        // holding the compare button shows the photo instead of the result
        FragmentToolCorrectionResultBinding screen = result.getBinding();
        // A touch down at (5, 5) on the compare button must show the before image and hide the
        // after image, and the touch up must bring the after image back.
        app.touch(screen.imgFlip, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.VISIBLE, screen.imgBefore.getVisibility());
        assertTrue(looksLike(shown(screen.imgBefore), grey));
        assertNotEquals(View.VISIBLE, screen.imgAfter.getVisibility());
        app.touch(screen.imgFlip, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, screen.imgAfter.getVisibility());

        // The same grey ramp goes through the colorizer with a second process call on the same
        // driver. Its middle pixel must come out warm, with red more than 20 above blue.
        Bitmap colorized = made(process("PHOTO_COLORIZER", grey));
        int warm = colorized.getPixel(120, 150);
        assertTrue(Color.red(warm) > Color.blue(warm) + 20);
    }

    @Test
    public void blurShowsTheCutOutPersonOverTheBlurredPhoto() throws IOException {
        Bitmap photo = AppDriver.portrait();
        // The blur result is a cutout: a transparent corner and skin at the centre. The photo
        // itself is shown underneath in imgBeforeBlur.
        ToolCorrectionResultFragment result = process("IMAGE_BACKGROUND_BLUR", photo);
        Bitmap cutout = made(result);
        assertEquals(0, Color.alpha(cutout.getPixel(5, 5)));
        assertEquals(SKIN, cutout.getPixel(120, 150));
        FragmentToolCorrectionResultBinding screen = result.getBinding();
        assertEquals(View.VISIBLE, screen.imgBeforeBlur.getVisibility());
        // The Bitmap object shown before the drag is kept, so the wait below ends on a new object
        // being shown, not on its pixels changing.
        Bitmap under = shown(screen.imgBeforeBlur);
        assertTrue(looksLike(under, photo));

        // letting go of the strength bar re-renders the photo under the person through the blur
        // transformation, sampled down by 3 (Robolectric runs no RenderScript: the blur itself is the device's)
        float x = screen.seekBarTool.getWidth() * 0.8f, y = screen.seekBarTool.getHeight() / 2f;
        // Touching down and up at 80% of the bar's width and half its height moves the strength
        // and releases it; the release is what starts the re-render.
        app.touch(screen.seekBarTool, MotionEvent.ACTION_DOWN, x, y);
        app.touch(screen.seekBarTool, MotionEvent.ACTION_UP, x, y);
        app.waitFor("the photo under the person again", () -> shown(screen.imgBeforeBlur) != under);
        Bitmap blurred = shown(screen.imgBeforeBlur);
        // 80 × 100 is what a 240 × 300 picture gives when sampled down by 3.
        assertEquals(80, blurred.getWidth());
        assertEquals(100, blurred.getHeight());
        assertTrue(looksLike(blurred, photo));
    }

    @Test
    public void cartoonDrawsThePhotoInItsTemplateAndAnotherTemplateRedrawsIt() throws IOException {
        ToolCorrectionResultFragment result = process("CARTOON_SELFIE", AppDriver.portrait());
        // The cartoon screen's template list must hold four entries before its result is checked.
        app.waitFor("the templates", () -> result.getBeforeAdapter().getItemCount() == 4);
        Bitmap classic = made(result);
        // Each channel of the face's centre pixel must be one of five flat levels, so the classic
        // template posterizes the colours.
        int face = classic.getPixel(120, 150);
        for (int channel : new int[] {Color.red(face), Color.green(face), Color.blue(face)}) {
            assertTrue("five flat tones", List.of(0, 64, 128, 191, 255).contains(channel));
        }
        boolean line = false;
        // Any pixel darker than luma 20 in x 50 to 69 on row 130 counts as the outline.
        for (int x = 50; x < 70; x++) line |= luma(classic.getPixel(x, 130)) < 20;
        assertTrue("a dark line round the face", line);

        // Tapping template 2 adds a second cached result. Entry 1's second value is that result's
        // image URL.
        app.clickItem(result.getBinding().recyclerViewToolAnimer, 2);
        app.waitFor("the pastel cartoon", () -> result.getCachedResults().size() == 2 && result.getLoadingCount() == 0);
        Bitmap pastel = fetch(result.getCachedResults().get(1).getSecond());
        assertTrue(looksLike(shown(result.getBinding().imgAfter), pastel));
        // The pastel template must lower the centre pixel's spread by more than 40 against the
        // classic one.
        assertTrue("paler", spread(pastel.getPixel(120, 150)) < spread(classic.getPixel(120, 150)) - 40);
    }

    /** How far a colour is from grey. */
    private static int spread(int c) {
        // Max channel minus min channel. For example, rgb(200, 120, 40) gives 160 and any grey
        // gives 0.
        return Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c))) - Math.min(Color.red(c), Math.min(Color.green(c), Color.blue(c)));
    }

    @Test
    public void animerMakesAClipOfTheFaceAndAnotherStyleMovesItOtherwise() throws IOException {
        Bitmap photo = AppDriver.portrait();
        ToolCorrectionResultFragment result = app.process(AppDriver.catalogueTool("PHOTO_ANIMER"), null, null,
                AppDriver.photoFile(photo, "photo"), ToolCorrectionResultFragment.class);
        // The clip is ready once the screen holds an after URL.
        app.waitFor("the clip", () -> result.getUrlAfter() != null);
        // the selected style, the first, keeps the player its row was bound with: not released
        ExoPlayer player = ((AnimerToolAdapter.AnimerViewHolder) result.getBinding().recyclerViewToolAnimer.findViewHolderForAdapterPosition(0)).getPlayer();
        // Any state but idle passes, and so does an idle player that carries an error, so a player
        // that tried to load the clip passes either way.
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE || player.getPlayerError() != null);
        String first = result.getUrlAfter();
        // The clip must have 12 frames. The first frame's centre must be within 40 of the skin
        // colour by close.
        List<BufferedImage> zoom = frames(first);
        assertEquals(12, zoom.size());
        assertTrue(close(zoom.get(0).getRGB(zoom.get(0).getWidth() / 2, zoom.get(0).getHeight() / 2), SKIN, 40));

        // Picking style 3 alone does not change the clip. The button press makes a new one, and
        // the wait ends when the URL differs from the first.
        app.clickItem(result.getBinding().recyclerViewToolAnimer, 3);
        result.getBinding().btnAnimer.performClick();
        app.waitFor("the new clip", () -> !first.equals(result.getUrlAfter()));
        List<BufferedImage> nod = frames(result.getUrlAfter());
        assertEquals(12, nod.size());
        // Both clips are compared down the centre column. Their first frames must agree within 40
        // at two-thirds height. In frame 3, one row differing by more than 60 is enough.
        int x = nod.get(0).getWidth() / 2, y = nod.get(0).getHeight() * 2 / 3;
        assertTrue("both start alike", close(nod.get(0).getRGB(x, y), zoom.get(0).getRGB(x, y), 40));
        boolean differ = false;
        for (int row = 0; row < nod.get(3).getHeight(); row++) differ |= !close(nod.get(3).getRGB(x, row), zoom.get(3).getRGB(x, row), 60);
        assertTrue("and move differently", differ);
    }

    /** The frames of the MP4 clip at the URL. */
    private static List<BufferedImage> frames(String url) throws IOException {
        // FrameGrab reads a file channel, so the downloaded bytes go to a temporary .mp4 first.
        // That file is deleted in finally, whether decoding succeeds or not.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), AppDriver.download(url));
        try {
            FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(clip));
            List<BufferedImage> frames = new ArrayList<>();
            // Frames are read until getNativeFrame returns null. Each one is turned into a
            // BufferedImage in order.
            for (Picture p; (p = grab.getNativeFrame()) != null; ) frames.add(AWTUtil.toBufferedImage(p));
            return frames;
        } catch (org.jcodec.api.JCodecException e) {
            // JCodec's checked exception is wrapped so callers only deal with IOException.
            throw new IOException(e);
        } finally {
            clip.delete();
        }
    }
}
