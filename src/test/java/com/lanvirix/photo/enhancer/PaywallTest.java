/*
 * Two tests run the paywall offline against one class-wide backend, reaching PaywallFragment
 * through the contentFrame container to drive its billing helper directly. The first opens the
 * paywall from the Library's crown and finds that Continue does nothing offline. It then hands the
 * billing listener a made-up weekly purchase and checks that the backend keeps exactly one receipt
 * while the user stays free. The second builds store products by reflection, feeds them through
 * ProductDetailsMatcher and checks that the plan picked on the list is the selected one.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallActivity;
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.paywall.ProductDetailsMatcher;
import app.paywall.PurchasesUpdateAction;
import backend.BackendServer;
import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying Pro on the paywall, opened from the Library's crown; the plan Continue buys. */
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
        // Tab 1 of the main screen is the Library, and its imgPro is the crown.
        View crown = main.getFragmentAt(1).requireView().findViewById(R.id.imgPro);
        crown.performClick();
        app.settle();
        Activity paywall = app.follow();
        assertTrue(paywall instanceof PaywallActivity);
        assertEquals("crown", paywall.getIntent().getStringExtra("condition"));

        app.click(R.id.btnContinue);
        // Continue offline starts no activity and sends no receipt.
        assertNull(app.nextStarted());
        assertTrue(backend.receipts().isEmpty());

        // The purchase the store would report to the app's billing listener.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1234\",\"packageName\":\"" + paywall.getPackageName()
                + "\",\"productId\":\"pro_weekly\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-of-the-test\",\"acknowledged\":false}", "signature");
        PaywallFragment fragment = (PaywallFragment) ((FragmentActivity) paywall).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // An OK result with the purchase, wrapped in an ArrayList so the listener receives a
        // modifiable list rather than the fixed one List.of builds.
        fragment.getBillingHelper().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(List.of(purchase)));
        app.settle();

        List<String> receipts = backend.receipts();
        assertEquals(1, receipts.size());
        // The one receipt begins with subs and the device id and carries the purchase token.
        assertTrue(receipts.get(0).startsWith("subs robolectric-device "));
        assertTrue(receipts.get(0).contains("token-of-the-test"));
        assertFalse(paywall.isFinishing());
        // Even with the receipt sent, the paywall stays open and getSdkReady() remains false.
        assertFalse(((PhotoApp) RuntimeEnvironment.getApplication()).getSdkReady());

        app.click(R.id.imgClose);
        app.returnTo(main);
        // The crown still shows on the Library after the paywall closes, so the user is still
        // treated as free.
        assertTrue(crown.isShown());
    }

    /** A store product as the store describes it; offline billing finds none by itself. */
    private static ProductDetails product(String id, String type, String price) throws Exception {
        // Every product gets the same pricing block, one million micros in USD; only the formatted
        // price string varies.
        String pricing = "\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":1000000,\"priceCurrencyCode\":\"USD\"";
        // An inapp type gets a one-time offer; any other type gets one weekly subscription base
        // plan whose offer token is token- plus the id, for example token-pro_weekly.
        String offer = type.equals("inapp")
                ? ",\"oneTimePurchaseOfferDetails\":{" + pricing + "}"
                : ",\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\"token-" + id
                        + "\",\"offerTags\":[],\"pricingPhases\":[{" + pricing
                        + ",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]";
        String json = "{\"productId\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"" + id
                + "\",\"name\":\"" + id + "\",\"description\":\"\"" + offer + "}";
        // setAccessible opens the String constructor, which the billing library does not expose
        // publicly, so the JSON can be parsed into a ProductDetails.
        Constructor<ProductDetails> create = ProductDetails.class.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        return create.newInstance(json);
    }

    /** A plan chosen on the list is the one Continue buys; offline the purchase stays unmade. */
    @Test
    public void continueBuysThePlanChosen() throws Exception {
        AppDriver app = new AppDriver();
        Activity paywall = app.launch(PaywallActivity.class);
        PaywallFragment fragment = (PaywallFragment) ((FragmentActivity) paywall)
                .getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The order in found is lifetime at 0, weekly at 1 and yearly at 2.
        List<ProductDetails> found = Arrays.asList(
                product("pro_lifetime", "inapp", "$29.99"),
                product("pro_weekly", "subs", "$2.99"),
                product("pro_yearly", "subs", "$19.99"));
        // The store's answer, handed on as the billing queries hand it on.
        new ProductDetailsMatcher(fragment.getBillingHelper(), new PurchasesUpdateAction(fragment)).invoke(found);
        app.settle();
        // With nothing tapped, the weekly product at found index 1 is selected after matching.
        assertSame(found.get(1), fragment.getSelectedProduct());

        RecyclerView plans = paywall.findViewById(R.id.recyclerViewPaywall);
        // List position 2 holds the lifetime product, found index 0, so the list order differs
        // from the order the products were given.
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.settle();
        assertSame(found.get(0), fragment.getSelectedProduct());
        // Only the tapped row's viewRoot is marked selected.
        assertTrue(plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.viewRoot).isSelected());
        assertFalse(plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewRoot).isSelected());

        app.click(R.id.btnContinue);
        // Continue offline leaves isPurchased false and the paywall open.
        assertFalse(((PhotoApp) RuntimeEnvironment.getApplication()).isPurchased());
        assertFalse(paywall.isFinishing());
    }
}
