/*
 * Picks a sample with no tool, which opens tool choice, and checks that the tool list matches the
 * catalogue's shown tools in catalogue order. Tapping a card opens that tool's screen with the
 * same sample. The expected list is built from the catalogue JSON, keeping only tools whose
 * "isShow" is true.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity;
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import network.response.ImageInfo;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing a tool for a photo picked with no tool. */
@RunWith(RobolectricTestRunner.class)
public class SelectToolTest {
    /**
     * One backend serves the single test of this class.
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

    @Test
    public void listsTheShownToolsAndATapOpensThatToolWithThePhoto() {
        AppDriver app = new AppDriver();
        // The picker opened from the main screen has no tool, so a sample leads to tool choice.
        SelectPhotoActivity picker = MainScreenTest.addPhoto(app);
        ImageInfo sample = picker.getDemoImages().get(0);
        app.itemView(picker.findViewById(R.id.recyclerViewPhoto), 0).performClick();
        app.settle();
        Activity choice = app.follow();
        assertTrue(choice instanceof SelectToolActivity);
        assertNotNull(((ImageView) choice.findViewById(R.id.imgPhoto)).getDrawable());

        // The titles of the shown tools, in catalogue order, are what the list's cards must read;
        // the objects are kept to look up a tool's name later.
        List<JsonObject> shown = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (JsonElement tool : AppDriver.catalogue().getAsJsonArray("tools")) {
            if (tool.getAsJsonObject().get("isShow").getAsBoolean()) {
                shown.add(tool.getAsJsonObject());
                titles.add(tool.getAsJsonObject().get("title").getAsString());
            }
        }
        RecyclerView list = choice.findViewById(R.id.recyclerViewTool);
        // The card texts are gathered as DiscoverTest.cards reads them from the list.
        assertEquals(titles, DiscoverTest.cards(app, list));

        // List position 5 equals index 5 of the filtered catalogue because both keep catalogue
        // order; this needs at least six shown tools.
        app.itemView(list, 5).performClick();
        app.settle();
        Activity tool = app.follow();
        assertTrue(tool instanceof ToolCreateActivity);
        // The tool screen's title is the tool's "name", not the "title" shown on its card.
        assertEquals(shown.get(5).get("name").getAsString(), ((TextView) tool.findViewById(R.id.tvTitle)).getText().toString());
        // The sample chosen before tool choice is passed on unchanged.
        assertEquals(sample.getSrc(), ((ImageInfo) tool.getIntent().getParcelableExtra("image_demo")).getSrc());
        assertNotNull(((ImageView) tool.findViewById(R.id.imgPhoto)).getDrawable());
    }
}
