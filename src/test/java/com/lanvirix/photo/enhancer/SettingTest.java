/*
 * Opens the settings from the Library tab's gear and taps each row, checking what it launches. The
 * upgrade row opens the paywall with condition "Setting". The rate and share rows point at the
 * app's store page. The legal rows open the web screen with their title and page. The report row
 * starts an email to the report address. The static helpers let other tests open the Library, the
 * settings or a paywall the same way.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity;
import com.lanvirix.photo.enhancer.ui.web.WebActivity;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Each row of the settings opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * One backend serves every test in this class.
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

    /** The main screen on its Library tab. */
    static MainActivity library(AppDriver app) {
        // Tab index 1 of the main screen is the Library.
        MainActivity main = (MainActivity) app.openMain();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        app.settle();
        return main;
    }

    /** The settings, opened from the Library's gear. */
    static Activity openSettings(AppDriver app) {
        // The Library page is fragment 1 of the main screen, and its gear opens the settings.
        library(app).getFragmentAt(1).requireView().findViewById(R.id.imgSetting).performClick();
        app.settle();
        Activity settings = app.follow();
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /** Opens the paywall from the screen in front with the given row, checks it came for the condition, closes it. */
    static void paywallOpensAndCloses(AppDriver app, int row, String condition) {
        // The screen in front is kept so the driver can check the app returns to it after the
        // paywall closes.
        Activity from = app.current;
        app.click(row);
        Activity paywall = app.follow();
        assertTrue(paywall instanceof PaywallActivity);
        assertEquals(condition, paywall.getIntent().getStringExtra("condition"));
        app.click(R.id.imgClose);
        app.returnTo(from);
    }

    /**
     * Taps a row, expects the web screen with the given title string and the given page as the web
     * view's last loaded URL, then goes back to the settings.
     */
    private static void webPage(AppDriver app, Activity settings, int row, int title, String url) {
        app.click(row);
        Activity page = app.follow();
        assertTrue(page instanceof WebActivity);
        assertEquals(page.getString(title), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        app.backTo(settings);
    }

    @Test
    public void eachRowOpensWhatItNames() {
        AppDriver app = new AppDriver();
        Activity settings = openSettings(app);
        // The store suffix is built from the package name and is shared by the rate link and the
        // share text.
        String store = "details?id=" + settings.getPackageName();

        paywallOpensAndCloses(app, R.id.imgUpgradeToPro, "Setting");

        app.click(R.id.tvRateUs);
        Intent rate = app.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row uses the market scheme with that suffix.
        assertEquals("market://" + store, rate.getDataString());

        app.click(R.id.tvShareTheApp);
        Intent chooser = app.nextStarted();
        // The share intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store suffix.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        webPage(app, settings, R.id.tvTermsOfUse, R.string.terms_of_use, "http://company.example/terms");
        webPage(app, settings, R.id.tvPrivacyPolicy, R.string.privacy_policy, "http://company.example/privacy-policy");

        app.click(R.id.tvReportIssue);
        Intent mail = app.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto uri with the address in EXTRA_EMAIL, an array holding only the report
        // address.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {settings.getString(R.string.email_report)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
