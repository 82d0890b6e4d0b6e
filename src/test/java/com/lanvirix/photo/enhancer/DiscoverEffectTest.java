/*
 * Checks "Try" on a Discover card's preview: it must open the photo picker for that card's tool or
 * style, with one sample per demo image of the catalogue item. currentPage and page read the
 * preview page in front and are also used by the other Discover tests. tryFromRow taps the card,
 * follows to the preview, taps Try and follows to the picker. One backend serves the whole class.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Try" on a tool's or a style's preview opens the photo picker for it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverEffectTest {
    /**
     * Shared by both tests; started once before them and stopped once after them.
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

    /** The page the preview in front shows. */
    static View currentPage(AppDriver app) {
        // The pager is looked up on the driver's current activity, so the preview must already
        // have been followed.
        ViewPager2 pager = app.current.findViewById(R.id.viewPager);
        // Child 0 of a ViewPager2 is its inner RecyclerView. The page in front is that list's item
        // at the current position.
        return app.itemView((RecyclerView) pager.getChildAt(0), pager.getCurrentItem());
    }

    /** The title and the description of the preview's page in front. */
    static String page(AppDriver app) {
        View page = currentPage(app);
        // Title and description joined by one space, to match the catalogue strings the tests
        // build the same way.
        return ((TextView) page.findViewById(R.id.tvTool)).getText() + " " + ((TextView) page.findViewById(R.id.tvDescription)).getText();
    }

    /** Taps a card of a Discover row, then "Try" on the preview it opens; returns the screen "Try" opens. */
    private static SelectPhotoActivity tryFromRow(AppDriver app, int row, int card) {
        RecyclerView rows = DiscoverTest.discover(app).findViewById(R.id.recyclerViewTool);
        // The card is in the row's own nested list, which has the same view id as the outer list
        // of rows.
        app.itemView(app.itemView(rows, row).findViewById(R.id.recyclerViewTool), card).performClick();
        app.settle();
        // follow moves the driver onto the preview, so currentPage reads that screen.
        app.follow();
        currentPage(app).findViewById(R.id.btnTry).performClick();
        app.settle();
        Activity next = app.follow();
        assertTrue(next instanceof SelectPhotoActivity);
        return (SelectPhotoActivity) next;
    }

    /**
     * The number of sample photos the picker lists.
     */
    private static int samples(SelectPhotoActivity picker) {
        return ((RecyclerView) picker.findViewById(R.id.recyclerViewPhoto)).getAdapter().getItemCount();
    }

    @Test
    public void tryOnAToolsPreviewOpensThePickerForThatTool() {
        AppDriver app = new AppDriver();
        // Row 0, card 1 is expected to be the second tool of tool category 0.
        SelectPhotoActivity picker = tryFromRow(app, 0, 1);

        String id = AppDriver.catalogue().getAsJsonArray("toolCategories").get(0).getAsJsonObject()
                .getAsJsonArray("tools").get(1).getAsString();
        JsonObject tool = AppDriver.catalogueItem("tools", id);
        assertEquals(tool.get("name").getAsString(), picker.getTool().getName());
        // A tool's picker carries no style.
        assertNull(picker.getStyle());
        assertEquals(tool.getAsJsonArray("demoImages").size(), samples(picker));
    }

    @Test
    public void tryOnAStylesPreviewOpensThePickerForThatStyleAndItsName() {
        AppDriver app = new AppDriver();
        // Row 6, card 1 is expected to be the second style of style category 2.
        SelectPhotoActivity picker = tryFromRow(app, 6, 1);

        JsonObject category = AppDriver.catalogue().getAsJsonArray("styleCategories").get(2).getAsJsonObject();
        JsonObject style = AppDriver.catalogueItem("styles", category.getAsJsonArray("styles").get(1).getAsString());
        assertEquals(style.get("name").getAsString(), picker.getStyle().getName());
        // Besides the style, the picker gets the category's name in the "name_style" extra.
        assertEquals(category.get("name").getAsString(), picker.getIntent().getStringExtra("name_style"));
        assertNull(picker.getTool());
        assertEquals(style.getAsJsonArray("demoImages").size(), samples(picker));
    }
}
