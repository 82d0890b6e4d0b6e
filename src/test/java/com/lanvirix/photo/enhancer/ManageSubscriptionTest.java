/*
 * A single test opens settings through SettingTest, follows Manage Subscription and checks that a
 * free user sees tvNoSubs and not viewSubscription. It then reuses SettingTest's paywall check
 * with btnPremium and the condition Setting.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvirix.photo.enhancer.ui.setting.manage.ManageSubscriptionActivity;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscription screen of a free user. */
@RunWith(RobolectricTestRunner.class)
public class ManageSubscriptionTest {
    /**
     * One backend, started and stopped around the whole class.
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
    public void aFreeUserHasNoSubscriptionAndUpgradeOpensThePaywall() {
        AppDriver app = new AppDriver();
        SettingTest.openSettings(app);
        app.click(R.id.tvManageSubscription);
        Activity manage = app.follow();
        assertTrue(manage instanceof ManageSubscriptionActivity);
        // isShown also requires every ancestor view to be visible.
        assertTrue(manage.findViewById(R.id.tvNoSubs).isShown());
        assertFalse(manage.findViewById(R.id.viewSubscription).isShown());

        SettingTest.paywallOpensAndCloses(app, R.id.btnPremium, "Setting");
        // The manage screen stays open after the paywall closes.
        assertFalse(manage.isFinishing());
    }
}
