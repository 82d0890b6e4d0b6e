/*
 * Two Robolectric tests drive the app from SplashActivity through an AppDriver and sort launches
 * by the boolean KEY_FIRST_TIME_OPEN in the app's default preferences file. The first test leaves
 * the flag unset, walks all four onboarding pages and checks that only the last Next clears it,
 * then follows the paywall's close to the main screen's two tabs. The second test stores false
 * before launching and expects the splash to hand straight to MainActivity. One backend serves
 * both tests.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launch routes a first run through the onboarding and the paywall to the main
 * screen, and a later run straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Static so that one backend, started in startBackend and stopped in stopBackend, serves every
     * test of the class.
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

    /**
     * Defaults to true, so a missing key reads as a first run.
     */
    private static boolean firstTimeOpen() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lanvirix.photo.enhancer_preferences", Context.MODE_PRIVATE)
                .getBoolean("KEY_FIRST_TIME_OPEN", true);
    }

    @Test
    public void firstLaunchGoesThroughOnboardingAndPaywallToMain() {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        Activity onboarding = app.follow();
        assertTrue(onboarding instanceof OnboardingActivity);

        ViewPager pages = onboarding.findViewById(R.id.viewPager);
        assertEquals(4, pages.getAdapter().getCount());
        // Clicks one to three move the pager from page 0 to page 3, checked after each click; the
        // fourth click comes after the loop.
        for (int page = 1; page < 4; page++) {
            app.click(R.id.btnNext);
            assertEquals(page, pages.getCurrentItem());
        }
        assertTrue(firstTimeOpen());
        app.click(R.id.btnNext);
        // Only the Next on the last page clears the flag and finishes the onboarding.
        assertFalse(firstTimeOpen());
        assertTrue(onboarding.isFinishing());

        Activity paywall = app.follow();
        assertTrue(paywall instanceof PaywallActivity);
        Intent opened = paywall.getIntent();
        assertEquals("Onboarding", opened.getStringExtra("condition"));
        assertTrue(opened.getBooleanExtra("open_from_tutorial_or_splash", false));

        app.click(R.id.imgClose);
        Activity main = app.follow();
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        app.settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lanvirix.photo.enhancer_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_FIRST_TIME_OPEN", false).commit();
        AppDriver app = new AppDriver();
        Activity splash = app.launch(SplashActivity.class);
        assertTrue(app.follow() instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
