/*
 * Hosts a two-page pager for the discover and library tabs, with custom tab views, a centre
 * add-photo button, an ad container, billing and notification setup. setupLayout builds the pager
 * first, then the tab views and listeners. It then requests a messaging token and notification
 * permission, starts billing, and finally reacts to the launching intent. When billing setup
 * finishes, purchased products are queried. Closing the paywall refreshes the library tab's pro
 * icon. Later intents can switch to or reload the library tab, whose fragment is looked up through
 * the pager adapter.
 */
package com.lanvirix.photo.enhancer.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.main.MainPagerAdapter.TabType
import app.util.viewBinding
import app.ui.binding.ActivityMainBinding
import model.TabItem
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import app.pager.ScreenUtils
import app.paywall.BillingHelper
import main.DeviceTokenListener
import main.OpenAddPhotoAction
import main.PurchaseResultHandler
import main.AddPhotoAnalyticsAction
import base.BaseFragment
import app.library.LibraryTabFragment
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class MainActivity : Hilt_MainActivity() {

    val binding by viewBinding(ActivityMainBinding::inflate)
    private lateinit var adapterMainPager: MainPagerAdapter

    /**
     * Set from a new intent's load_library extra. onNewIntent clears it only when the library tab
     * is already current; otherwise it stays true.
     */
    var openLibraryOnResume: Boolean = false

    private var tabItems = arrayOf(
        TabItem(R.drawable.selector_tab_discover, R.string.tab_discover),
        TabItem(R.drawable.selector_tab_library, R.string.tab_library)
    )

    /**
     * The setup callback is assigned at construction, so it is in place before initialize runs in
     * setupLayout.
     */
    val billingHelper = BillingHelper().apply {
        onSetupFinished = ::onBillingSetupFinished
    }

    override val adContainer: FrameLayout
        get() = binding.viewAds

    override fun onPaywallClosed() {
        super.onPaywallClosed()
        (getFragmentAt(TabType.LIBRARY.ordinal) as? LibraryTabFragment)?.getLibraryFragment()?.updateProIcon()
    }

    val viewModel = viewModels<MainViewModel>()

    /**
     * instantiateItem returns the fragment already held for that position or creates one. Any
     * exception yields null, including reading the lateinit adapter before setupLayout. A fragment
     * that is not a BaseFragment also yields null.
     */
    fun getFragmentAt(position: Int): BaseFragment? {
        return try {
            return adapterMainPager.instantiateItem(binding.viewPager, position) as? BaseFragment
        } catch (error: Exception) {
            error.message
            return null
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun setupLayout() {
        initViews()
        // The centre add-photo area gets a third of the screen width; for example, a 1080 px
        // screen gives 360 px.
        binding.viewOptionCenter.layoutParams.width = ScreenUtils.getScreenWidth(this) / 3
        adapterMainPager = MainPagerAdapter(supportFragmentManager)
        binding.viewPager.apply {
            adapter = adapterMainPager
            // With only two pages, a limit of 2 keeps both tab fragments retained, so
            // getFragmentAt normally gets the existing instance.
            offscreenPageLimit = 2
        }

        // autoRefresh is false because the tabs are created once here and then given custom views.
        // The loop below assumes that tabItems and the adapter count are both 2.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        for (i in 0 until 2) {
            val tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
            val iconResource = tabItems[i].iconResource
            if (iconResource != null) {
                tabView.show()
                tabView.findViewById<ImageView>(R.id.imgTab).setImageResource(iconResource)
            } else {
                tabView.hide()
            }
            tabView.findViewById<TextView>(R.id.tvTitle).text = getString(tabItems[i].titleResource)
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = tabView
            }
        }
        binding.tabLayout.addOnTabSelectedListener(MainTabListener(this))
        binding.viewOptionCenter.setDebouncedClickListener(
            clickAction = AddPhotoAnalyticsAction,
            listenerBlock = OpenAddPhotoAction(this)
        )


        // DeviceTokenListener gets the finished token task whether it succeeded or failed.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                DeviceTokenListener(this).onComplete(it)
            }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 on. The launcher's
        // callback ignores the result, so a refusal changes nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                }
                else -> {
                    // You can directly ask for the permission.
                    // The registered ActivityResultCallback gets the result of this request.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }




        billingHelper.initialize(this)
        handleIntent(intent)
    }


    /**
     * Only a type_open value of 100 acts: it selects the library tab, marks its custom view
     * activated and reloads that fragment from the start. A missing extra defaults to 0 and a null
     * intent gives null, and both are ignored.
     */
    private fun handleIntent(intent: Intent?) {
        val typeOpen = intent?.getIntExtra("type_open", 0)
        if (typeOpen == 100) {
            binding.viewPager.currentItem = TabType.LIBRARY.ordinal
            binding.tabLayout.getTabAt(TabType.LIBRARY.ordinal)?.customView?.isActivated = true
            (getFragmentAt(binding.viewPager.currentItem) as? LibraryTabFragment)?.reloadFromStart()
        }
    }

    /**
     * If one intent carries both load_library and a type_open of 100, the library fragment can be
     * reloaded twice.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openLibraryOnResume = intent?.getBooleanExtra("load_library", false) ?: false
        if (openLibraryOnResume && binding.viewPager.currentItem == TabType.LIBRARY.ordinal) {
            (getFragmentAt(binding.viewPager.currentItem) as? LibraryTabFragment)?.reloadFromStart()
            openLibraryOnResume = false
        }
        // handleIntent runs in a lifecycleScope coroutine, which is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            handleIntent(intent)
        }
    }

    /**
     * Triggered through billingHelper.onSetupFinished, so purchases are queried only once billing
     * setup has finished.
     */
    private fun onBillingSetupFinished() {
        billingHelper.queryPurchasedProducts(PurchaseResultHandler(this))
    }

}
