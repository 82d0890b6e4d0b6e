/*
 * Shows a vertical list of discovery rows held in the shared `styles` list, which two view-model
 * requests started in `onViewCreated` fill through `applyDiscoveries` and
 * `populateToolCategories`. Click handlers and a scroll listener are separate objects that hold
 * this fragment and call back through its public members and companion functions. Those calls open
 * detail screens, move the pager, play tutorial animations, or run actions after an interstitial
 * ad. `DiscoverToolAdapter` and `ItemClickAction` both read `styles`, so its entries must stay in
 * step with the rows shown.
 */
package app.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.DiscoverItem
import app.pager.animateToPage
import app.pager.onError
import app.pager.onSuccess
import app.pager.openActivity
import base.ResultViewModelBase
import com.lanvirix.photo.enhancer.databinding.FragmentDiscoverBinding
import com.lanvirix.photo.enhancer.ui.discover.DiscoverViewModel
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import app.util.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import network.response.StyleData
import g3.DiscoverTutorialFragment
import g3.StylePagerAdapter
import tutorial.ZoomCompletion
import app.analytics.Analytics
import app.analytics.ToolType
import app.model.Tool
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playZoomAnimation

class DiscoverFragment : HiltFragmentBase() {

    /**
     * Turns the fragment's root view into its generated binding; the `viewBinding` delegate below
     * calls it.
     */
    object BindingFactory : (View) -> FragmentDiscoverBinding {
        override fun invoke(view: View): FragmentDiscoverBinding {
            return FragmentDiscoverBinding.bind(view)
        }
    }

    val binding by viewBinding(BindingFactory)
    private val viewModel: DiscoverViewModel by viewModels()

    /**
     * While this is null, `updateBeforeAfterImage` finds no page and plays no animation.
     */
    var pagerAdapter: StylePagerAdapter? = null
    /**
     * The adapter gets this same list instance, and `ItemClickAction` indexes it by adapter
     * position, so row N must be entry N.
     */
    val styles = ArrayList<DiscoverItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This same layout manager instance is also given to `PageScrollListener`.
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerViewTool.layoutManager = layoutManager
        binding.recyclerViewTool.setHasFixedSize(true)
        // The adapter holds `styles` by reference, not a copy. Each click callback is an object
        // holding this fragment, so handlers reach it through its public API.
        val adapter = DiscoverToolAdapter(lifecycleScope, styles).apply {
            onCategoryClick = SeeAllClickReference(this@DiscoverFragment)::invoke
            onInnerItemClick = ToolClickHandler(this@DiscoverFragment)
            onStyleRecommendClick = StyleBannerClickHandler(this@DiscoverFragment)
        }
        binding.recyclerViewTool.addOnScrollListener(PageScrollListener(layoutManager, this))
        binding.recyclerViewTool.setHasFixedSize(true)
        // With no item animator, row changes are drawn at once, without RecyclerView's default
        // change animations.
        binding.recyclerViewTool.itemAnimator = null
        binding.recyclerViewTool.adapter = adapter

            // The two requests are collected independently in `lifecycleScope`, so their results
            // can arrive in either order. The error blocks do nothing.
            viewModel.getDiscoveryResults(sort = "position").onSuccess { response ->
                applyDiscoveries(this, response)
            }.onError {
        }.launchIn(lifecycleScope)

            viewModel.getToolCategories(populate = "tools", sort = "position").onSuccess {
                populateToolCategories(it)
            }.onError {
        }.launchIn(lifecycleScope)
    }

    /**
     * Waits 500 ms, then reads the current page and animates one page forward. For example, if the
     * pager is on page 2 when the delay ends, it moves to page 3.
     */
    private fun autoNextPage() {
        lifecycleScope.launch {
            delay(500)
            binding.viewPager.animateToPage(binding.viewPager.currentItem + 1)
        }
    }

    /**
     * Only a cached page that is a `DiscoverTutorialFragment` plays the zoom. `ZoomCompletion`
     * receives that page so it can act when the animation ends.
     */
    private fun updateBeforeAfterImage() {
        val fragment = pagerAdapter?.run {
            fragmentCache[binding.viewPager.currentItem]
        }
        (fragment as? DiscoverTutorialFragment)?.run {
            binding.imgBeforeAfter.playZoomAnimation(onAnimationEnd = ZoomCompletion(this))
        }
    }

    // Animates one of the first two visible inner items, picked at random
    private fun refreshItemAt(position: Int) {
        // If the row at `position` is not laid out, the holder is null, neither branch matches,
        // and nothing plays. For example, a first visible inner item of 3 picks 3 or 4.
        when (val holder = binding.recyclerViewTool.findViewHolderForAdapterPosition(position)) {
            is DiscoverToolAdapter.CategoryHolder -> {
                // An inner list without a `LinearLayoutManager` gets no animation.
                val layoutManager = holder.binding.toolsList.layoutManager as? LinearLayoutManager ?: return
                val itemPosition = layoutManager.findFirstVisibleItemPosition()
                holder.startAnimationAt((itemPosition..itemPosition + 1).random())
            }
            is DiscoverToolAdapter.StyleHolder -> {
                val layoutManager = holder.binding.toolsList.layoutManager as? LinearLayoutManager ?: return
                val itemPosition = layoutManager.findFirstVisibleItemPosition()
                holder.playAnimationAt((itemPosition..itemPosition + 1).random())
            }
        }
    }

    /**
     * `StyleExtraPutter` writes the style into the intent extras. No screen opens while the
     * fragment has no activity.
     */
    private fun openDetailActivity(styleData: StyleData) =
        activity?.openActivity(DiscoverDetailActivity::class.java, StyleExtraPutter(styleData))

    /**
     * Gives the base class the same view model instance that this fragment uses.
     */
    override fun getViewModel(): ResultViewModelBase = viewModel

    /** The rows of the list: the same list as styles. */
    val items: ArrayList<DiscoverItem>
        get() = styles

    fun viewModel() = viewModel

    fun scrollToPosition(position: Int) = binding.recyclerViewTool.scrollToPosition(position)

    /** The tool type of a key as the host screen knows it, or null. */
    fun findToolType(key: String?): ToolType? = (activity as? BaseActivity)?.findFeatureByKey(key)

    /** Runs a click's action after the host screen's interstitial ad. */
    fun runAction(action: () -> Unit) = showInterstitialThen(action)

    /**
     * Does exactly the same as `runAction`.
     */
    fun postAction(action: () -> Unit) = showInterstitialThen(action)

    /**
     * Wraps `SeeAllAction` in `runAction`, so the interstitial comes before the see-all action.
     */
    fun eventSeeAllClicked(position: Int) = runAction(SeeAllAction(this, position))

    /** "Try now" on a showcase page: the photo picker for its tool, after an interstitial ad. */
    fun handleOnClick(tool: Tool?) {
        (activity as? BaseActivity)?.showInterstitialAdWithDefaults(
            tool, null, null, Analytics.AccessSource.SHOW_CASE.accessFrom
        )
    }

    /**
     * These functions forward to private members, so handler objects holding a fragment can
     * trigger them. `playTutorial` and both `updateBeforeAfterImage` entries do the same thing.
     */
    companion object {
        fun playTutorialAt(fragment: DiscoverFragment, position: Int) = fragment.refreshItemAt(position)

        fun playTutorial(fragment: DiscoverFragment) = fragment.updateBeforeAfterImage()

        @JvmStatic
        fun updateBeforeAfterImage(fragment: DiscoverFragment) = fragment.updateBeforeAfterImage()

        fun openStyle(fragment: DiscoverFragment, style: StyleData) = fragment.openDetailActivity(style)

        fun autoNextPage(fragment: DiscoverFragment) = fragment.autoNextPage()
    }
}
