/*
 * Shows the device's library of tools as a paged list. Each page is fetched with the current page
 * number, and the success and error handlers receive this fragment. Scrolling to the bottom
 * requests the next page, but only while canLoadMore allows it. Rows open details after an
 * interstitial or show a waiting dialog. A result from the launched screen can remove a row
 * through DeleteResultCallback, which reads pendingPosition and tools from here.
 */
package app.library

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.ResultViewModelBase
import base.trackLoading
import kotlinx.coroutines.flow.launchIn
import app.model.AdConfigKey
import app.model.Tool
import app.network.flow.getToolsDetailLibrarySafeFlow
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.makeInvisible
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.pager.show
import app.util.viewBinding
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.databinding.FragmentLibraryBinding
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.library.LibraryViewModel
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import app.model.AppError
import network.response.ToolsResponse

class LibraryFragment : HiltFragment() {
    val binding by viewBinding(FragmentLibraryBinding::bind)
    private val viewModel by viewModels<LibraryViewModel>()
    override fun getViewModel(): ResultViewModelBase = viewModel
    /**
     * Shared with LibraryAdapter and DeleteResultCallback, so rows are added and removed through this
     * one list.
     */
    @JvmField var tools = arrayListOf<Tool>()
    /**
     * It is registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeleteResultCallback(this))
    /**
     * This gates paging. The scroll listener clears it before it requests a page, so repeated
     * scroll events at the bottom do not fetch the same page twice.
     */
    @JvmField var canLoadMore = false
    /**
     * This 1-based page is sent with each request. The scroll listener increments it, and
     * LibraryTabFragment.reloadFromStart resets it to 1.
     */
    @JvmField var page = 1
    /**
     * Holds -1 until a row is opened. DeleteResultCallback removes the row at this index.
     */
    @JvmField var pendingPosition = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default is true, so the private-content banner stays visible until the user closes
        // it once.
        if (viewModel.localRepository.preferences.getBoolean(KEY_SHOW_PRIVATE_CONTENT_MESSAGE, true)) {
            binding.groupPrivateContent.show()
        }

        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this))

        binding.imgSetting.setDebouncedClickListener {
            (activity as? BaseActivity)?.showAppOpenAdIfEnabled(AdConfigKey.APP_OPEN_SETTING, SettingLaunchAction(this) as () -> Unit)
        }

        binding.btnCreateNew.setDebouncedClickListener {
            (activity as? MainActivity)?.showInterstitialAdWithDefaults(style = null, key = null)
        }

        binding.btnClosePrivateContent.setDebouncedClickListener {
            // commit = true writes the flag synchronously, so the banner stays hidden even if the
            // process ends right after.
            viewModel.localRepository.preferences.edit(commit = true) {
                putBoolean(KEY_SHOW_PRIVATE_CONTENT_MESSAGE, false)
            }
            binding.groupPrivateContent.hide()
        }

        binding.imgPro.setDebouncedClickListener {
            (activity as? MainActivity)?.let {
                it.observer.requestPurchased(
                    it,
                    PaywallLifecycleObserver.Source.CROWN.value,
                ) {}
            }
        }

        // load the next page once the list is scrolled to its end
        binding.recyclerViewTool.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list. For example, with
                // page 1 loaded and canLoadMore true, reaching the end sets canLoadMore false,
                // moves page to 2 and requests it.
                if (!recyclerView.canScrollVertically(1) && canLoadMore) {
                    canLoadMore = false
                    page++
                    loadTools()
                }
            }
        })
        val adapter = LibraryAdapter(tools)
        // The adapter reports the row position, which indexes directly into tools.
        adapter.onItemClick = ::eventItemClicked
        binding.recyclerViewTool.adapter = adapter
        // The first request uses page 1 unless page was changed earlier.
        loadTools()
        updateProIcon()
    }

    private fun eventItemClicked(position: Int) {
        // Only tools whose status is "done" open the detail screen, and they do so after an
        // interstitial. Any other status shows the waiting dialog.
        if (tools[position].status == "done") {
            showInterstitialThen(DetailLaunchAction(this, position) as () -> Unit)
        } else {
            WaitingResultDialog().show(
                parentFragmentManager, WaitingResultDialog::class.java.simpleName
            )
        }
    }

    /**
     * Each call starts a new collection in lifecycleScope for the current page and an empty tool
     * type. That collection ends when the fragment is destroyed.
     */
    fun loadTools() {
        val deviceId = ScreenUtils.getDeviceId(requireActivity())
        getToolsDetailLibrarySafeFlow(
            repository = viewModel.networkRepository,
            deviceId = deviceId,
            toolType = "",
            page = page,
        )
            .trackLoading(viewModel)
            .onSuccess(RequestDataCoroutine(this, null) as suspend (ToolsResponse) -> Unit)
            .onError(RefreshCoroutine(this, null) as suspend (AppError) -> Unit)
            .launchIn(lifecycleScope)
    }

    fun updateProIcon() {
        // A null activity or a non-PhotoApp application makes the comparison false, so the icon is
        // shown.
        if ((activity?.application as? PhotoApp)?.sdkReady == true) {
            binding.imgPro.makeInvisible()
        } else {
            binding.imgPro.show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateEmptyState() {
        // The else branch redraws every row, because callers may have changed the list in many
        // places.
        if (tools.isEmpty()) {
            binding.viewEmpty.show()
            binding.recyclerViewTool.hide()
        } else {
            binding.viewEmpty.hide()
            binding.recyclerViewTool.show()
            binding.recyclerViewTool.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private const val KEY_SHOW_PRIVATE_CONTENT_MESSAGE = "KEY_SHOW_PRIVATE_CONTENT_MESSAGE"
    }
}
