/*
 * Checks "See all" on a Discover row: its grid's title and cards must match a catalogue category,
 * and tapping a cell must open the preview for that cell's item. seeAllThenTap does the navigation
 * and returns the catalogue item for the tapped cell, which each test compares with the text of
 * the preview page. One backend serves the whole class.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity;
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "See all" on a Discover row lists its category in a grid, whose cells open the preview. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDetailTest {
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

    /** Opens "See all" of a Discover row, checks the grid against the category, taps a cell; returns the cell's item. */
    private static JsonObject seeAllThenTap(AppDriver app, int row, JsonObject category, String list, int cell) {
        RecyclerView rows = DiscoverTest.discover(app).findViewById(R.id.recyclerViewTool);
        // The row's own "See all" text is tapped, and follow then moves the driver onto the grid
        // screen it starts.
        app.itemView(rows, row).findViewById(R.id.tvSeeAll).performClick();
        app.settle();
        Activity grid = app.follow();
        assertTrue(grid instanceof DiscoverDetailActivity);
        assertEquals(category.get("name").getAsString(), ((TextView) grid.findViewById(R.id.tvTitle)).getText().toString());

        // The expected cards are the category's ids looked up in the catalogue in listed order, so
        // the grid must keep the catalogue's order.
        List<String> names = new ArrayList<>();
        for (JsonElement id : category.getAsJsonArray(list)) {
            names.add(AppDriver.catalogueItem(list, id.getAsString()).get("name").getAsString());
        }
        RecyclerView cells = grid.findViewById(R.id.recyclerViewTool);
        assertEquals(names, DiscoverTest.cards(app, cells));

        app.itemView(cells, cell).performClick();
        app.settle();
        assertTrue(app.follow() instanceof DiscoverEffectActivity);
        // The item is the catalogue entry for the cell-th id in the category's list.
        return AppDriver.catalogueItem(list, category.getAsJsonArray(list).get(cell).getAsString());
    }

    @Test
    public void seeAllOnAToolRowListsItsToolsAndACellOpensThatTool() {
        AppDriver app = new AppDriver();
        // Tool category 0 is expected on Discover row 0. The fourth cell (index 3) is tapped.
        JsonObject category = AppDriver.catalogue().getAsJsonArray("toolCategories").get(0).getAsJsonObject();
        JsonObject tool = seeAllThenTap(app, 0, category, "tools", 3);
        // A tool's preview shows its title and description, joined by one space.
        assertEquals(tool.get("title").getAsString() + " " + tool.get("description").getAsString(), DiscoverEffectTest.page(app));
    }

    @Test
    public void seeAllOnAStyleRowListsItsStylesAndACellOpensThatStyle() {
        AppDriver app = new AppDriver();
        // Style category 2 is expected on Discover row 6. For a style, the preview shows the
        // category's name before the style's name.
        JsonObject category = AppDriver.catalogue().getAsJsonArray("styleCategories").get(2).getAsJsonObject();
        JsonObject style = seeAllThenTap(app, 6, category, "styles", 0);
        assertEquals(category.get("name").getAsString() + " " + style.get("name").getAsString(), DiscoverEffectTest.page(app));
    }
}
