/*
 * Each test makes real results through the tool screens, then drives the main screen's Library tab
 * through AppDriver. make runs a correction tool on the test's portrait and returns the new item's
 * id once the result shows and nothing is loading. openLibrary selects tab 1 and takes the
 * LibraryFragment out of its tab fragment, and ids lists library.tools in shown order. One test
 * checks the ordering and a painting the backend holds unfinished; the other opens, downloads and
 * deletes an item and ends on the empty state.
 */
package com.lanvirix.photo.enhancer;

import static com.lanvirix.photo.enhancer.AppDriver.close;
import static com.lanvirix.photo.enhancer.AppDriver.drawn;
import static com.lanvirix.photo.enhancer.AppDriver.fetch;
import static com.lanvirix.photo.enhancer.AppDriver.looksLike;
import static com.lanvirix.photo.enhancer.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import app.beforeafter.anim.ProgressDialogFragment;
import app.dialog.result.SaveToolResultDialogFragment;
import app.injection.ConfirmDeleteFragment;
import app.library.LibraryFragment;
import app.library.LibraryTabFragment;
import app.library.WaitingResultDialog;
import app.model.Tool;
import app.tool.result.ToolCorrectionResultFragment;
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity;
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Library lists what the device made; an item opens, downloads and is deleted; an empty Library offers "Create new". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryTest {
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

    /** Makes an effect through the tool's screen, as the user does: gives its id. */
    private String make(String toolType) throws IOException {
        ToolCorrectionResultFragment result = app.process(AppDriver.catalogueTool(toolType), null, null,
                AppDriver.photoFile(AppDriver.portrait(), "photo"), ToolCorrectionResultFragment.class);
        // Both the shown image and a loading count of zero must hold before getTool() is read.
        app.waitFor("the result image", () -> shown(result.getBinding().imgAfter) != null && result.getLoadingCount() == 0);
        return result.getTool().getId();
    }

    /** Opens the main screen's Library tab, as a later start does. */
    private LibraryFragment openLibrary() {
        MainActivity main = (MainActivity) app.openMain();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        app.settle();
        return ((LibraryTabFragment) main.getFragmentAt(1)).getLibraryFragment();
    }

    private static List<String> ids(LibraryFragment library) {
        List<String> ids = new ArrayList<>();
        for (Tool tool : library.tools) ids.add(tool.getId());
        return ids;
    }

    @Test
    public void itListsWhatWasMadeNewestFirstPageByPageAndAPaintingStillProcessingWaits() throws IOException {
        String enhanced = make("PHOTO_ENHANCER");
        String colorized = make("PHOTO_COLORIZER");
        // holdArtStyles(true) keeps the backend from finishing art styles, so the watercolor
        // started by btnAction stays processing while the Library opens.
        backend.holdArtStyles(true);
        app.openTool(null, AppDriver.catalogueStyle("watercolor"), "Watercolor", AppDriver.photoFile(AppDriver.portrait(), "photo"));
        app.click(R.id.btnAction);

        // two a page: the second page comes as the list's end is in sight
        LibraryFragment library = openLibrary();
        List<String> listed = ids(library);
        // Three items, newest first: the processing painting at 0, then colorized and enhanced,
        // the reverse of the order they were made.
        assertEquals(3, listed.size());
        assertEquals(List.of(colorized, enhanced), listed.subList(1, 3));
        assertEquals("processing", library.tools.get(0).getStatus());
        // Position 1 holds the colorized result, the first finished item in the list.
        ImageView colorizedCell = app.itemView(library.getBinding().recyclerViewTool, 1).findViewById(R.id.imgTool);
        app.waitFor("its result", () -> shown(colorizedCell) != null);

        // Tapping the unfinished painting shows WaitingResultDialog instead of starting an
        // activity.
        app.clickItem(library.getBinding().recyclerViewTool, 0);
        assertNotNull(app.fragment(WaitingResultDialog.class));
        assertNull(app.nextStarted());

        // once painted, the tab shows it done
        backend.holdArtStyles(false);
        // The condition reselects the Library tab each time it is checked, giving the list a
        // chance to pick up the finished painting.
        app.waitFor("the painting", () -> {
            ((TabLayout) app.current.findViewById(R.id.tabLayout)).getTabAt(0).select();
            ((TabLayout) app.current.findViewById(R.id.tabLayout)).getTabAt(1).select();
            app.settle();
            return "done".equals(library.tools.get(0).getStatus());
        });
        // After the reloads there are still three items, so refreshing does not duplicate them.
        assertEquals(3, library.tools.size());
    }

    @Test
    public void anItemOpensDownloadsAndIsDeletedAndTheEmptyLibraryOffersCreateNew() throws IOException {
        make("PHOTO_ENHANCER");
        LibraryFragment library = openLibrary();
        // Kept so that returnTo can come back to it after the detail screen.
        Activity main = app.current;
        assertEquals(1, library.tools.size());
        Tool made = library.tools.get(0);

        app.clickItem(library.getBinding().recyclerViewTool, 0);
        LibraryDetailActivity detail = (LibraryDetailActivity) app.follow();
        assertEquals(made.getId(), detail.getTool().getId());
        // once revealed, the photo shows left of the slider and the result (its wall stretched to white) right of it
        app.runFor(Duration.ofSeconds(5));
        Bitmap onScreen = drawn(detail.getBinding().imgBeforeAfter);
        int w = onScreen.getWidth(), h = onScreen.getHeight();
        // Points are taken one sixteenth in from the corners; for example, a 720 x 1280 drawing is
        // sampled at (45, 80) on the left and at (675, 80) on the right, each compared through
        // close with 16.
        assertTrue(close(onScreen.getPixel(w / 16, h / 16), AppDriver.WALL, 16));
        assertTrue(close(onScreen.getPixel(w * 15 / 16, h / 16), fetch(made.getImageAfter().getSrc()).getPixel(225, 18), 16));

        // a free user's download goes through the save sheet's ad (none to show) to the download manager
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.click(R.id.imgDownload);
        app.fragment(SaveToolResultDialogFragment.class).requireView().findViewById(R.id.viewWatchAd).performClick();
        app.settle();
        // completeDownloads hands back the written files; there must be exactly one, and it must
        // decode to an image like the result the backend serves.
        List<File> written = app.completeDownloads();
        assertEquals(1, written.size());
        assertTrue(looksLike(BitmapFactory.decodeFile(written.get(0).getPath()), fetch(made.getImageAfter().getSrc())));

        // another download, cancelled from its notification: its row goes, and so does the loader
        app.click(R.id.imgDownload);
        app.fragment(SaveToolResultDialogFragment.class).requireView().findViewById(R.id.viewWatchAd).performClick();
        app.settle();
        assertNotNull(app.fragment(ProgressDialogFragment.class));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The request's id is not known here, so ids are removed from 0 upward until the shadow
        // DownloadManager reports no requests left.
        for (long id = 0; Shadows.shadowOf(downloads).getRequestCount() > 0; id++) downloads.remove(id);
        app.waitFor("the loader to go", () -> app.fragment(ProgressDialogFragment.class) == null);

        // More, Delete, and the confirmation's Delete
        app.click(R.id.imgMore);
        // Delete on the options sheet opens ConfirmDeleteFragment; settling after each click lets
        // the next fragment appear before it is looked up.
        app.fragment(LibraryOptionDialogFragment.class).requireView().findViewById(R.id.tvDelete).performClick();
        app.settle();
        app.fragment(ConfirmDeleteFragment.class).requireView().findViewById(R.id.btnDelete).performClick();
        app.settle();
        app.returnTo(main);
        // The same LibraryFragment instance is emptied in place and shows viewEmpty, and a freshly
        // opened Library also lists nothing.
        assertEquals(0, library.tools.size());
        assertEquals(View.VISIBLE, library.getBinding().viewEmpty.getVisibility());
        assertEquals(0, openLibrary().tools.size());

        app.click(R.id.btnCreateNew);
        Activity picker = app.follow();
        assertTrue(picker instanceof SelectPhotoActivity);
        // The picker opens with getTool() null, so no tool is preselected.
        assertNull(((SelectPhotoActivity) picker).getTool());
    }
}
