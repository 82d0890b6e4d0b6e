/*
 * Takes a gallery photo from the tool screen through the crop screen, turns it right, crops it to
 * 4:5, and checks both the PNG the crop screen returns and the bitmap the tool screen then shows.
 * One backend serves the whole class. useTool finds a crop-screen page by its crop mode rather
 * than by fragment order, finds the card whose texts equal the title, and taps it.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvirix.photo.enhancer.ui.crop.CropActivity;
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import javax.imageio.ImageIO;

import app.crop.ToolFragment;
import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The tool screen's photo cropped and rotated. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    /**
     * Shared by all tests in the class; started once before them and stopped once after them.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Taps the tool with the given title on the crop screen's Crop (tab 0) or Rotate (tab 1) page. */
    private static void useTool(AppDriver app, CropActivity crop, int tab, String title) {
        ((TabLayout) crop.findViewById(R.id.tabTool)).getTabAt(tab).select();
        // Settling after the tab switch lets the selected page's fragment and its list be created
        // before they are searched.
        app.settle();
        for (Fragment page : ((FragmentActivity) crop).getSupportFragmentManager().getFragments()) {
            // The Crop and Rotate pages are the same fragment class, told apart by isCropMode,
            // which must be true for tab 0 and false for tab 1.
            if (page instanceof ToolFragment && ((ToolFragment) page).isCropMode() == (tab == 0)) {
                RecyclerView tools = page.requireView().findViewById(R.id.recyclerViewTool);
                List<String> titles = DiscoverTest.cards(app, tools);
                app.itemView(tools, titles.indexOf(title)).performClick();
                app.settle();
                return;
            }
        }
        // Reached only when no fragment matches the tab's mode.
        throw new AssertionError("no page for tab " + tab);
    }

    @Test
    public void rotatedAndCroppedPhotoIsWrittenAndShownOnTheToolScreen() throws IOException {
        AppDriver app = new AppDriver();
        SelectPhotoTest.tryShowcase(app);
        // Left half orange, right half blue: turned right, the orange is on top.
        Activity tool = SelectPhotoTest.pickFromGallery(app, AppDriver.photo("wide", 300, 200));
        assertTrue(tool instanceof ToolCreateActivity);

        // Tapping the crop icon starts the crop screen, and follow moves the driver onto it.
        app.click(R.id.imgCrop);
        Activity next = app.follow();
        assertTrue(next instanceof CropActivity);
        CropActivity crop = (CropActivity) next;
        // The rotation comes first. Turning the 300 × 200 photo right gives 200 × 300, and the 4:5
        // crop then keeps the full width of 200 and a height of 250, as asserted below.
        useTool(app, crop, 1, "Right 90°");
        useTool(app, crop, 0, "4:5");
        app.click(R.id.imgDone);
        // Returning to the tool screen delivers the crop screen's result to it.
        app.returnTo(tool);

        // The written file is found through the "uri" extra of the result Intent the crop screen
        // set.
        Uri uri = Shadows.shadowOf(crop).getResultIntent().getParcelableExtra("uri");
        BufferedImage png = ImageIO.read(new File(uri.getPath()));
        assertEquals(200, png.getWidth());
        assertEquals(250, png.getHeight());
        assertTrue(new File(uri.getPath()).getName().endsWith(".png"));

        Bitmap shown = ((RoundedDrawable) ((ImageView) tool.findViewById(R.id.imgPhoto)).getDrawable()).getSourceBitmap();
        // The shown bitmap may be scaled, so only its 4:5 ratio is checked, within 0.02.
        assertEquals(0.8, (double) shown.getWidth() / shown.getHeight(), 0.02);
        // After the right turn the left, orange half is on top: orange at a quarter height and
        // blue at three quarters.
        assertEquals(Color.rgb(200, 120, 40), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 4));
        assertEquals(Color.rgb(40, 120, 200), shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4));
    }
}
