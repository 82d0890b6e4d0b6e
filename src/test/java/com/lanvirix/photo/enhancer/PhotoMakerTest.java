package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity;

import app.dialog.result.SavedDialogFragment;
import app.maker.cloth.ToolResultPhotoMakerFragment;
import app.model.Tool;
import backend.BackendServer;
import network.response.ImageInfo;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 17: the passport photo maker's result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoMakerTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The download icon saves what the screen shows to the gallery and stays on the screen. */
    @Test
    public void downloadSavesThePrintLayout() {
        ((PhotoApp) RuntimeEnvironment.getApplication()).setPurchased(true);
        Tool tool = new Tool(null, null, null, null, null,
                new ImageInfo(backend.host() + "/uploads/demo/bg_remove_after.png", null, null),
                "PASSPORT_PHOTO_MAKER", null, null, "done", null, null, null, null, null, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolCreateActivity.class).putExtra("tool", tool);
        AppDriver app = new AppDriver();
        Activity activity = Robolectric.buildActivity(ToolCreateActivity.class, intent).setup().get();
        app.current = activity;
        app.settle();
        Fragment screen = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().get(0);
        assertTrue(screen instanceof ToolResultPhotoMakerFragment);
        app.click(R.id.imgDownload);
        assertFalse(activity.isFinishing());
        assertNotNull(screen.getChildFragmentManager().findFragmentByTag(SavedDialogFragment.class.getSimpleName()));
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }
}
