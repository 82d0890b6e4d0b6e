package com.lanvirix.photo.enhancer;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as its host and the backend stand-in as its
 * server: the Application from the manifest, then the launcher SplashActivity. A first run goes
 * through the onboarding (Next on each page) and the paywall (closed) to the main screen and its
 * tabs. Each screen's texts are printed and its picture written under target/screens/.
 * Run: mvn -B test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    private final AppDriver app = new AppDriver();
    /**
     * This numbers the pictures in the order they were shown, so file names sort as the run went,
     * starting with 01-splash.png.
     */
    private int screens;

    @Test
    public void run() throws IOException {
        BackendServer backend = AppDriver.startBackend();
        try {
            show(app.launch(SplashActivity.class), "splash");
            Activity onboarding = app.follow();
            ViewPager pages = onboarding.findViewById(R.id.viewPager);
            // The loop runs from 1 to the page count inclusive: Next is clicked on the last page
            // too, and that click leads to the paywall.
            for (int page = 1; page <= pages.getAdapter().getCount(); page++) {
                show(onboarding, "onboarding-" + page);
                app.click(R.id.btnNext);
            }
            show(app.follow(), "paywall");
            app.click(R.id.imgClose);
            Activity main = app.follow();
            show(main, "main-discover");
            // The main screen stays in front for 30 s of clock, its showcase moving on by itself.
            app.runFor(Duration.ofSeconds(30));
            show(main, "main-discover-later");
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            tabs.getTabAt(1).select();
            // Settling lets the selected tab's page lay out before it is printed and drawn.
            app.settle();
            show(main, "main-library");
        } finally {
            // The backend stops even when a step fails, so a later run can start its own.
            backend.stop();
        }
    }

    private void show(Activity activity, String name) throws IOException {
        // %02d pads the number to two digits so that names sort past nine screens.
        File png = new File("target/screens", String.format("%02d-%s.png", ++screens, name));
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
        for (String text : app.visibleTexts()) System.out.println("   " + text);
        app.shot(png);
    }
}
