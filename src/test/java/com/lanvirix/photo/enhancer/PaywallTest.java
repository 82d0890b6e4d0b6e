package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: buying Pro on the paywall, opened from the Library's crown. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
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
    public void offlineNothingIsBoughtAndAPurchaseTheServerDeclinesLeavesTheUserFree() throws JSONException {
        AppDriver app = new AppDriver();
        MainActivity main = SettingTest.library(app);
        View crown = main.getFragmentAt(1).requireView().findViewById(R.id.imgPro);
        crown.performClick();
        app.settle();
        Activity paywall = app.follow();
        assertTrue(paywall instanceof PaywallActivity);
        assertEquals("crown", paywall.getIntent().getStringExtra("condition"));

        app.click(R.id.btnContinue);
        assertNull(app.nextStarted());
        assertTrue(backend.receipts().isEmpty());

        // The purchase the store would report to the app's billing listener.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1234\",\"packageName\":\"" + paywall.getPackageName()
                + "\",\"productId\":\"pro_weekly\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-of-the-test\",\"acknowledged\":false}", "signature");
        PaywallFragment fragment = (PaywallFragment) ((FragmentActivity) paywall).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        fragment.getBillingHelper().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(List.of(purchase)));
        app.settle();

        List<String> receipts = backend.receipts();
        assertEquals(1, receipts.size());
        assertTrue(receipts.get(0).startsWith("subs robolectric-device "));
        assertTrue(receipts.get(0).contains("token-of-the-test"));
        assertFalse(paywall.isFinishing());
        assertFalse(((PhotoApp) RuntimeEnvironment.getApplication()).getSdkReady());

        app.click(R.id.imgClose);
        app.returnTo(main);
        assertTrue(crown.isShown());
    }
}
