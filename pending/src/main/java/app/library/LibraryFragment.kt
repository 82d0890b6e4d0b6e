package app.library

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.ResultViewModelBase
import app.flow.RequestFlow
import app.flow.launchWith
import app.model.AdConfigKey
import app.model.Tool
import app.network.flow.GetToolsDetailLibrarySafeFlow
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.makeInvisible
import app.pager.onFailure
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.pager.show
import app.util.fragmentViewBinding
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.databinding.FragmentLibraryBinding
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.library.LibraryViewModel
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver

class LibraryFragment : BaseLibraryFragment() {
    val binding by fragmentViewBinding(FragmentLibraryBinding::bind)
    private val viewModel by viewModels<LibraryViewModel>()
    override val baseViewModel: ResultViewModelBase get() = viewModel
    /**
     * Shared with ToolAdapter and DeleteResultCallback, so rows are added and removed through this
     * one list.
     */
    var tools = arrayListOf<Tool>()
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeleteResultCallback(this))
    /**
     * Stays false until a load allows more pages, so scrolling cannot request extra pages before
     * the first load.
     */
    var canLoadMore = false
    var page = 1
    /**
     * Position of the item last opened; -1 means none. It is read by DeleteResultCallback to find
     * the row to remove.
     */
    var pendingPosition = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The private-content notice is shown until the user closes it, which stores false under
        // this key.
        if (viewModel.localRepository.preferences.getBoolean(KEY_SHOW_PRIVATE_CONTENT_MESSAGE, true)) {
            binding.groupPrivateContent.show()
        }

        binding.swipeRefresh.setOnRefreshListener(ToolRefreshListener(this))

        binding.imgSetting.setDebouncedClickListener {
            (activity as? BaseActivity)?.showAd(AdConfigKey.APP_OPEN_SETTING, OpenSettingsAdCallback(this))
        }

        binding.btnCreateNew.setDebouncedClickListener {
            (activity as? MainActivity)?.showInterstitialAdWithDefaults()
        }

        binding.btnClosePrivateContent.setDebouncedClickListener {
            // commit = true writes synchronously, so the closed state is saved before the notice
            // is hidden.
            viewModel.localRepository.preferences.edit(commit = true) {
                putBoolean(KEY_SHOW_PRIVATE_CONTENT_MESSAGE, false)
            }
            binding.groupPrivateContent.hide()
        }

        binding.imgPro.setDebouncedClickListener {
            (activity as? MainActivity)?.let {
                it.paywallObserver.requestPurchase(
                    it,
                    PaywallLifecycleObserver.PaywallSource.CROWN.value,
                )
            }
        }

        // load the next page once the list is scrolled to its end
        binding.recyclerViewTool.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom edge; canLoadMore gates it so
                // repeated scroll events at the end request one page at a time.
                if (!recyclerView.canScrollVertically(1) && canLoadMore) {
                    page++
                    loadTools()
                }
            }
        })
        val adapter = ToolAdapter(tools)
        adapter.onItemClick = ::eventItemClicked
        binding.recyclerViewTool.adapter = adapter
        loadTools()
        updateProIcon()
    }

    private fun eventItemClicked(position: Int) {
        // Only finished items open behind an interstitial; anything else shows a waiting dialog.
        if (tools[position].status == "done") {
            showInterstitialThen(ShowToolAdCallback(this, position))
        } else {
            WaitingResultDialog().show(
                parentFragmentManager, WaitingResultDialog::class.java.simpleName
            )
        }
    }

    fun loadTools() {
        // The device id and current page select which slice of tools is requested.
        val deviceId = ScreenUtils.getDeviceId(requireActivity())
        androidx.lifecycle.p0_2.a(
            RequestFlow(
                GetToolsDetailLibrarySafeFlow(
                    networkRepository = viewModel.networkRepository,
                    deviceId = deviceId,
                    page = page,
                )
            ),
            viewModel,
        )
            .onSuccess(ToolsLoadedHandler(this))
            .onFailure(ToolsLoadErrorHandler(this))
            .launchWith(lifecycleScope)
    }

    fun updateProIcon() {
        // The pro icon is hidden but keeps its layout space once the SDK is ready, and shown
        // otherwise.
        if ((activity?.application as? PhotoApp)?.sdkReady == true) {
            binding.imgPro.makeInvisible()
        } else {
            binding.imgPro.show()
        }
    }

    /**
     * Whole-list refresh is used because items may have been added or removed in bulk.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateEmptyState() {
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
