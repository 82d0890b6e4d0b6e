/*
 * Runs the paywall screen: onCreate reads the launch arguments and logs a view event, and
 * onViewCreated builds the image pager and the plan list, wires the close and continue buttons,
 * then starts billing. When billing setup finishes, the callback queries the configured products
 * and passes their details on to the matcher and update helpers. Purchases reported by billing are
 * synced on mainScope. closePaywall either starts MainActivity as a fresh task or finishes with a
 * cancelled result.
 */
package com.lanvirix.photo.enhancer.ui.paywall

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import base.ResultViewModelBase
import app.paywall.BillingHelper
import app.paywall.OpenAdsClickListener
import app.paywall.PaywallInitCoroutine
import app.paywall.PaywallPageChangeCallback
import app.paywall.PaywallPagerAdapter
import app.paywall.PlanAdapter
import paywall.PlanSelectAction
import app.paywall.ProductDetailsMatcher
import app.paywall.ProductDetailsRefresher
import app.paywall.PurchaseClickAction
import app.paywall.PurchaseSyncCoroutine
import app.paywall.PurchasesUpdateAction
import app.config.RemoteConfigManager
import app.pager.animateToPage
import app.pager.getScreenWidth
import app.pager.resetWindow
import app.pager.setDebouncedClickListener
import app.util.viewBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.ProductDetails
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.databinding.FragmentPaywallBinding
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PaywallFragment : Hilt_PaywallFragment() {

    val binding by viewBinding(FragmentPaywallBinding::bind)
    val viewModel: PaywallViewModel by viewModels()
    lateinit var adapterPager: PaywallPagerAdapter
    lateinit var planAdapter: PlanAdapter
    /**
     * Returns null, so no result view model is supplied to the base class.
     */
    override fun getViewModel(): ResultViewModelBase? =
        null
    var billingClient: ProductDetails? = null
    /**
     * Set from the "open_from_tutorial" argument in onCreate; it picks which branch closePaywall
     * takes.
     */
    var openedFromTutorial = false
    fun closePaywall() {
        if (openedFromTutorial) {
            Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            val bundle = Bundle()
            bundle.putString("condition", Analytics.OnboardingStep.ONBOARDING_HOME.condition)
            Analytics.firebaseAnalytics.logEvent("Astra_onboarding_view", bundle)
            val mainIntent = Intent(requireContext(), MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in the new task, so
            // Back cannot return to the paywall.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
            activity?.finish()
        } else {
            // The caller gets RESULT_CANCELED with an empty Intent.
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
            activity?.resetWindow()
        }
    }

    /**
     * Uncaught failures in coroutines launched on mainScope end here and are dropped, so they do
     * not crash the app.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message
    }
    private val defaultJob = SupervisorJob()

    // PaywallFragment coroutine scopes
    val defaultScope = CoroutineScope(
        Dispatchers.Default + defaultJob + CoroutineExceptionHandler { _, e -> e.message })

    /**
     * The SupervisorJob keeps one failed purchase sync from cancelling the other coroutines in
     * this scope.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    val billingHelper: BillingHelper = BillingHelper().apply {
        onPurchase = { purchase ->
            mainScope.launch {
                PurchaseSyncCoroutine(
                    this@PaywallFragment, purchase
                ).run()
            }
        }
        onSetupFinished = {
            val purchasesUpdateAction = PurchasesUpdateAction(
                this@PaywallFragment
            )
            val productDetailsMatcher = ProductDetailsMatcher(billingHelper, purchasesUpdateAction)
            val products = mutableListOf<QueryProductDetailsParams.Product>()
            // Only active one-time products are queried here
            for (product in billingHelper.paywallConfig?.products ?: emptyList()) {

                // Only active products of type "in-app" are queried. For example, an active in-app
                // A, an inactive in-app B and an active product of any other type give a query for
                // A alone.
                if (product.isActive) {
                    if (product.type == "in-app") {
                        val queryProduct =
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(product.productId)
                                .setProductType(BillingClient.ProductType.INAPP).build()
                        products.add(queryProduct)
                    }
                }
            }
            products.size
            if (products.isNotEmpty()) {

                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build()
                // The details result goes to ProductDetailsRefresher, which holds both the helper
                // and the matcher.
                billingHelper.billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    ProductDetailsRefresher(
                        billingHelper, productDetailsMatcher
                    )
                )
            } else {
                // With no in-app product to query, control passes straight to
                // queryNextProductDetails with the same matcher.
                billingHelper.queryNextProductDetails(productDetailsMatcher)
            }
        }
    }

    /**
     * Starts empty, and this same list object is handed to PlanAdapter in onViewCreated.
     */
    var items: ArrayList<ProductDetails> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument counts as not opened from the tutorial.
        openedFromTutorial = arguments?.getBoolean("open_from_tutorial") ?: false
        val condition = arguments?.getString("condition") ?: ""
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString("condition", condition)
        Analytics.firebaseAnalytics.logEvent("Astra_paywall_view", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The init coroutine runs on the main thread in the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            PaywallInitCoroutine(this@PaywallFragment)()
        }
        // Pager height is 7/5 of the screen width
        val height = requireContext().getScreenWidth() * 7 / 5
        binding.viewPager.layoutParams.apply {
            this.height = height
        }
        adapterPager = PaywallPagerAdapter(this@PaywallFragment, viewModel.images)
        binding.viewPager.adapter = adapterPager

        // The pager starts on page 1, not page 0.
        binding.viewPager.setCurrentItem(1)
        // Keeps up to images.size + 2 pages alive on each side of the current one. For example, 3
        // images give a limit of 5.
        binding.viewPager.offscreenPageLimit = viewModel.images.size + 2
        // Swiping is off, so the page only changes from code such as scrollToNextPage.
        binding.viewPager.setUserInputEnabled(false)


        binding.viewPager.registerOnPageChangeCallback(
            PaywallPageChangeCallback(
                this@PaywallFragment,
                viewModel.images.size + 2
            )
        )

        planAdapter = PlanAdapter(items)
        planAdapter.onItemSelected =
            PlanSelectAction(this@PaywallFragment)
        binding.recyclerViewPaywall.adapter = planAdapter
        binding.imgClose.setDebouncedClickListener(
            listenerBlock = OpenAdsClickListener(this@PaywallFragment)
        )
        binding.btnContinue.setDebouncedClickListener(
            listenerBlock = PurchaseClickAction(this@PaywallFragment)
        )
        // Billing starts last, after the pager, the adapters and the click listeners above are set
        // up.
        billingHelper.initialize(requireContext())
    }

    /** The chosen plan: the one the purchase flow buys. */
    val selectedProduct: ProductDetails?
        get() = billingClient

    /** The remote config the screen reads its texts and default plan from. */
    val remoteConfig: RemoteConfigManager? by lazy { RemoteConfigManager() }

    /** Moves the before/after pager on by one page. */
    fun scrollToNextPage() {
        // Animates to the current index plus one. No upper bound is checked here.
        binding.viewPager.animateToPage(binding.viewPager.currentItem + 1)
    }

    companion object
}
