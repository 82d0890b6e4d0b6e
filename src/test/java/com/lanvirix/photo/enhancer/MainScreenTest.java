/*
 * Two tests share one backend started for the class. The add-button test reaches the picker
 * through addPhoto and rebuilds the expected sample URLs from the catalogue, so it passes only if
 * the picker shows exactly the first universal demo tool's images, in catalogue order. The token
 * test compares the messaging token with what the backend stored for the device.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import network.response.ImageInfo;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the main screen: the centre add button, and the push token sent at start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The centre add button of the main screen: returns the photo picker it opens. */
    static SelectPhotoActivity addPhoto(AppDriver app) {
        app.openMain();
        app.click(R.id.viewOptionCenter);
        Activity next = app.follow();
        assertTrue(next instanceof SelectPhotoActivity);
        return (SelectPhotoActivity) next;
    }

    @Test
    public void addButtonOpensThePickerWithNoToolAndTheUniversalSamples() {
        AppDriver app = new AppDriver();
        SelectPhotoActivity picker = addPhoto(app);
        assertNull(picker.getTool());
        assertNull(picker.getStyle());

        JsonObject catalogue = AppDriver.catalogue();
        JsonObject universal = AppDriver.catalogueItem("tools", catalogue.getAsJsonArray("universalDemoTools").get(0).getAsString());
        List<String> expected = new ArrayList<>();
        // Each demoImages path is prefixed with the backend host and /uploads/, so a path p
        // becomes host() + "/uploads/" + p.
        for (JsonElement path : universal.getAsJsonArray("demoImages")) expected.add(backend.host() + "/uploads/" + path.getAsString());
        List<String> shown = new ArrayList<>();
        for (ImageInfo sample : picker.getDemoImages()) shown.add(sample.getSrc());
        assertEquals(expected, shown);
        // The list's adapter must hold one row per expected sample.
        assertEquals(expected.size(), ((RecyclerView) picker.findViewById(R.id.recyclerViewPhoto)).getAdapter().getItemCount());
    }

    @Test
    public void startRegistersTheMessagingTokenForTheDevice() {
        new AppDriver().openMain();
        // getResult() on a Task throws if the task has not completed, so the token has to be ready
        // by the time openMain returns.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), backend.deviceToken("robolectric-device"));
    }
}
