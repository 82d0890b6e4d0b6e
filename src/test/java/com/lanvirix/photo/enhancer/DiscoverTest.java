/*
 * Opens the main screen's Discover tab and checks its showcase, its rows against the catalogue,
 * the preview a tile opens, and the showcase's timed cycling. discover and cards are helpers that
 * the other Discover tests and the crop test also use. One backend serves the whole class.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Discover tab shows the catalogue, a tile opens its preview, and the showcase cycles. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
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

    /** The Discover tab's view on the main screen. */
    static View discover(AppDriver app) {
        // Discover is the main screen's fragment at index 0.
        return ((MainActivity) app.openMain()).getFragmentAt(0).requireView();
    }

    /** The cards of a Discover row (or a grid), each as the texts it shows. */
    static List<String> cards(AppDriver app, RecyclerView list) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each card becomes its shown texts joined by spaces, in adapter order.
            cards.add(String.join(" ", AppDriver.textsOf(app.itemView(list, i))));
        }
        return cards;
    }

    private static List<String> names(JsonObject category, String list) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : category.getAsJsonArray(list)) {
            names.add(AppDriver.catalogueItem(list, id.getAsString()).get("name").getAsString());
        }
        return names;
    }

    @Test
    public void feedShowsTheCatalogueAndATileOpensItsToolsPreview() {
        AppDriver app = new AppDriver();
        View discover = discover(app);
        JsonObject catalogue = AppDriver.catalogue();

        // The showcase need only contain each discovery's tool name; neither order nor extra texts
        // are checked.
        List<String> showcase = AppDriver.textsOf(discover.findViewById(R.id.viewPager));
        for (JsonElement id : catalogue.getAsJsonArray("discoveries")) {
            assertTrue(showcase.contains(AppDriver.catalogueItem("tools", id.getAsString()).get("name").getAsString()));
        }

        // Each expected line is "name: " plus the list's printed form. All tool categories come
        // first, then all style categories, and the shown rows must match in that order.
        List<String> expected = new ArrayList<>();
        for (JsonElement category : catalogue.getAsJsonArray("toolCategories")) {
            expected.add(category.getAsJsonObject().get("name").getAsString() + ": " + names(category.getAsJsonObject(), "tools"));
        }
        for (JsonElement category : catalogue.getAsJsonArray("styleCategories")) {
            expected.add(category.getAsJsonObject().get("name").getAsString() + ": " + names(category.getAsJsonObject(), "styles"));
        }
        RecyclerView rows = discover.findViewById(R.id.recyclerViewTool);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = app.itemView(rows, i);
            TextView name = row.findViewById(R.id.tvName);
            // Rows without a name view are skipped, so only named category rows are compared.
            if (name != null) shown.add(name.getText() + ": " + cards(app, row.findViewById(R.id.recyclerViewTool)));
        }
        assertEquals(expected, shown);

        JsonObject category = catalogue.getAsJsonArray("toolCategories").get(1).getAsJsonObject();
        JsonObject tool = AppDriver.catalogueItem("tools", category.getAsJsonArray("tools").get(2).getAsString());
        // Card 2 of row 1 must be the third tool of tool category 1.
        app.itemView(app.itemView(rows, 1).findViewById(R.id.recyclerViewTool), 2).performClick();
        app.settle();
        Activity preview = app.follow();
        assertTrue(preview instanceof DiscoverEffectActivity);
        assertEquals(tool.get("title").getAsString() + " " + tool.get("description").getAsString(), DiscoverEffectTest.page(app));
    }

    /**
     * The showcase moves on by itself, one style after another, and from the last style wraps
     * round to the first, for as long as the screen is shown.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void showcaseCyclesThroughItsStylesAndWrapsRound() {
        AppDriver app = new AppDriver();
        ViewPager2 pager = discover(app).findViewById(R.id.viewPager);
        // The first and last pages are padding, so styles run from 1 to count - 2. For example, 7
        // pages give styles 1 to 5.
        int lastStyle = pager.getAdapter().getItemCount() - 2;
        assertEquals(1, pager.getCurrentItem());

        // The styles shown in turn, each once, the padded pages at either end left out.
        List<Integer> shown = new ArrayList<>();
        // 450 steps of 100 ms run 45 s of clock. Padded pages are skipped and repeated readings of
        // the same page are kept once.
        for (int step = 0; step < 450; step++) {
            app.runFor(Duration.ofMillis(100));
            int item = pager.getCurrentItem();
            if (item < 1 || item > lastStyle) continue;
            if (shown.isEmpty() || shown.get(shown.size() - 1) != item) shown.add(item);
        }
        // More entries than lastStyle + 1 means the showcase wrapped at least once.
        assertTrue("showcase " + shown, shown.size() > lastStyle + 1);
        for (int i = 1; i < shown.size(); i++) {
            // Each entry must be the previous one % lastStyle + 1. With lastStyle 5, 3 is followed
            // by 4 and 5 by 1.
            assertEquals("showcase " + shown, shown.get(i - 1) % lastStyle + 1, (int) shown.get(i));
        }
    }
}
