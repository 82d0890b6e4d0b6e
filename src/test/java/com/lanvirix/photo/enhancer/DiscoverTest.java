package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvirix.photo.enhancer.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the Discover screen's showcase of styles. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoverTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static ViewPager2 showcase(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = showcase(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The showcase moves on by itself, one style after another, and from the last style wraps
     * round to the first, for as long as the screen is shown.
     */
    @Test
    public void showcaseCyclesThroughItsStylesAndWrapsRound() {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lanvirix.photo.enhancer_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_FIRST_TIME_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        Activity main = app.follow();
        ViewPager2 pager = showcase(main.getWindow().getDecorView());
        int lastStyle = pager.getAdapter().getItemCount() - 2;
        assertEquals(1, pager.getCurrentItem());

        // The styles shown in turn, each once, the padded pages at either end left out.
        List<Integer> shown = new ArrayList<>();
        for (int step = 0; step < 450; step++) {
            app.runFor(Duration.ofMillis(100));
            int item = pager.getCurrentItem();
            if (item < 1 || item > lastStyle) continue;
            if (shown.isEmpty() || shown.get(shown.size() - 1) != item) shown.add(item);
        }
        assertTrue("showcase " + shown, shown.size() > lastStyle + 1);
        for (int i = 1; i < shown.size(); i++) {
            assertEquals("showcase " + shown, shown.get(i - 1) % lastStyle + 1, (int) shown.get(i));
        }
    }
}
