/*
 * Checks the three ways the photo picker hands a photo to the next screen. From a showcase page's
 * "Try now" the picker has a tool, and a sample goes straight to that tool's screen. From the main
 * screen's add button there is no tool, so a gallery photo opens tool choice. A camera photo is
 * written to the uri the app gave the camera, then processed. The helpers here are static so other
 * tests can reach the picker the same way.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity;

import java.io.IOException;
import java.io.OutputStream;

import app.dialog.result.ToolResultFragment;
import backend.BackendServer;
import network.response.ImageInfo;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A sample, a gallery photo or a camera photo picked reaches the next screen, which shows it. */
@RunWith(RobolectricTestRunner.class)
public class SelectPhotoTest {
    /**
     * One backend serves every test in this class; it is started once before them and stopped once
     * after.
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

    /** "Try now" on the showcase page in front: returns the photo picker it opens, for that page's tool. */
    static SelectPhotoActivity tryShowcase(AppDriver app) {
        MainActivity main = (MainActivity) app.openMain();
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the item at the
        // current index is the page in front.
        ViewPager2 showcase = main.getFragmentAt(0).requireView().findViewById(R.id.viewPager);
        app.itemView((RecyclerView) showcase.getChildAt(0), showcase.getCurrentItem()).findViewById(R.id.btnTryNow).performClick();
        app.settle();
        Activity next = app.follow();
        assertTrue(next instanceof SelectPhotoActivity);
        return (SelectPhotoActivity) next;
    }

    /** Picks a photo from the gallery of the picker in front, the permission already given: returns the next screen. */
    static Activity pickFromGallery(AppDriver app, Uri photo) {
        // The permission is granted before the tap, so no permission request stands between the
        // tap and the gallery.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.click(R.id.viewGallery);
        // Answers the gallery request as the system picker would, with the chosen uri as the
        // result data.
        app.answer(Activity.RESULT_OK, new Intent().setData(photo));
        return app.follow();
    }

    @Test
    public void aSampleForAToolOpensTheToolScreenWithThatSample() {
        AppDriver app = new AppDriver();
        SelectPhotoActivity picker = tryShowcase(app);
        String tool = picker.getTool().getName();
        // Item 1 of the picker's photo list is taken to be demo image 1, so the tap below picks
        // this sample.
        ImageInfo sample = picker.getDemoImages().get(1);

        app.itemView(picker.findViewById(R.id.recyclerViewPhoto), 1).performClick();
        app.settle();
        Activity next = app.follow();
        assertTrue(next instanceof ToolCreateActivity);
        assertEquals(tool, ((TextView) next.findViewById(R.id.tvTitle)).getText().toString());
        // The sample reaches the tool screen through the "image_demo" extra, compared by its
        // source.
        assertEquals(sample.getSrc(), ((ImageInfo) next.getIntent().getParcelableExtra("image_demo")).getSrc());
        assertNotNull(((ImageView) next.findViewById(R.id.imgPhoto)).getDrawable());
    }

    @Test
    public void aGalleryPhotoWithNoToolOpensToolChoiceWithThatPhoto() throws IOException {
        AppDriver app = new AppDriver();
        // The main screen's add button opens the picker with no tool.
        MainScreenTest.addPhoto(app);
        Uri photo = AppDriver.photo("gallery", 120, 90);

        Activity next = pickFromGallery(app, photo);
        assertTrue(next instanceof SelectToolActivity);
        assertEquals(photo, ((SelectToolActivity) next).getPhotoUri());
        assertNotNull(((ImageView) next.findViewById(R.id.imgPhoto)).getDrawable());
    }

    @Test
    public void aCameraPhotoForAToolGoesThroughTheGalleryToTheToolAndIsProcessed() throws IOException {
        AppDriver app = new AppDriver();
        SelectPhotoActivity picker = tryShowcase(app);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.click(R.id.viewCamera);
        // the camera app writes its photo into the gallery row the app made for it
        Uri output = Shadows.shadowOf(picker).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            AppDriver.portrait().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera answers with no data, so the app has to use the uri it made itself.
        app.answer(Activity.RESULT_OK, null);

        Activity tool = app.follow();
        assertTrue(tool instanceof ToolCreateActivity);
        // The tool screen receives that same row as its "uri" extra.
        assertEquals(output, tool.getIntent().getParcelableExtra("uri"));
        assertNotNull(((ImageView) tool.findViewById(R.id.imgPhoto)).getDrawable());
        app.click(R.id.btnAction);
        // Process must get all the way to a result screen.
        app.waitFor("the result", () -> app.fragment(ToolResultFragment.class) != null);
    }
}
