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
import extensions.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import network.response.StyleData
import g3.DiscoverTutorialFragment
import g3.StylePagerAdapter
import tutorial.ZoomCompletion

class DiscoverFragment : HiltFragmentBase() {

    /**
     * Function object that turns an inflated view into its binding; it is handed to the
     * viewBinding delegate.
     */
    object BindingFactory : (View) -> FragmentDiscoverBinding {
        override fun invoke(p0: View): FragmentDiscoverBinding {
            return FragmentDiscoverBinding.bind(p0)
        }
    }

    private val binding by viewBinding(BindingFactory)
    private val viewModel: DiscoverViewModel by viewModels()

    private var pagerAdapter: StylePagerAdapter? = null
    /**
     * Shared by reference with the tool adapter and read by position in ItemClickAction, so list
     * indexes must match adapter positions.
     */
    val styles = ArrayList<DiscoverItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerViewTool.layoutManager = layoutManager
        binding.recyclerViewTool.setHasFixedSize(true)
        // The adapter holds this same list, so items added to styles later show up once the
        // adapter is notified.
        val adapter = DiscoverToolAdapter(lifecycleScope, styles).apply {
            onCategoryClick = { position, category ->
                ItemClickAction(this@DiscoverFragment, position, category).invoke()
            }
            onInnerScrolled = { position -> refreshItemAt(position) }
            onStyleRecommendClick = { styleData -> openDetailActivity(styleData) }
        }
        binding.recyclerViewTool.addOnScrollListener(PageScrollListener(layoutManager, this))
        binding.recyclerViewTool.setHasFixedSize(true)
        // With no item animator, inserts and changes show up without the default animations.
        binding.recyclerViewTool.itemAnimator = null
        binding.recyclerViewTool.adapter = adapter

            viewModel.getDiscoveryResults(sort = "position").onSuccess { response ->
                val pageAdapter = StylePagerAdapter(this, response.startup_data!!)
                binding.viewPager.adapter = pageAdapter
                pagerAdapter = pageAdapter
                binding.indicator.setViewPager(binding.viewPager)

                // The flag is nullable, so a null value counts as false and skips the animation.
                if (response.is_onboarding_style == true) {
                    updateBeforeAfterImage()
                    lifecycleScope.launch {
                        updateBeforeAfterImage()
                    }
                }
            }.onError {
        }.launchIn(lifecycleScope)

            viewModel.getToolCategories(populate = "tools", sort = "position").onSuccess {
                // Appends to the shared list before the adapter is notified, so the adapter sees
                // the new items.
                styles.addAll(it)
                binding.recyclerViewTool.apply {
                    this.adapter?.notifyItemRangeInserted(0, it.size - 1)
                }
            }.onError {
        }.launchIn(lifecycleScope)
    }

    private fun autoNextPage() {
        lifecycleScope.launch {
            // Waits 500 ms, then moves forward exactly one page from the current one.
            delay(500)
            binding.viewPager.animateToPage(binding.viewPager.currentItem + 1)
        }
    }

    private fun updateBeforeAfterImage() {
        // Null until discovery results arrive, and then nothing animates. Only a cached
        // DiscoverTutorialFragment on the current page starts the zoom.
        val fragment = pagerAdapter?.run {
            fragmentCache[binding.viewPager.currentItem]
        }
        (fragment as? DiscoverTutorialFragment)?.run {
            binding.imgBeforeAfter.playZoomAnimation(completion = ZoomCompletion(this))
        }
    }

    // Animates one of the first two visible inner items, picked at random
    private fun refreshItemAt(position: Int) {
        // Null holders for off-screen positions and other holder types fall through, so nothing
        // happens.
        when (val holder = binding.recyclerViewTool.findViewHolderForAdapterPosition(position)) {
            is DiscoverToolAdapter.CategoryHolder -> {
                val layoutManager = holder.binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemPosition = layoutManager.findFirstVisibleItemPosition()
                // Picks the first visible index or the next one, so first visible 3 yields 3 or 4.
                holder.startAnimationAt((itemPosition..itemPosition + 1).random())
            }
            is DiscoverToolAdapter.StyleHolder -> {
                val layoutManager = holder.binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemPosition = layoutManager.findFirstVisibleItemPosition()
                holder.playAnimationAt((itemPosition..itemPosition + 1).random())
            }
        }
    }

    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    private fun openDetailActivity(styleData: StyleData) =
        activity?.openActivity(DiscoverDetailActivity::class.java, StyleExtraPutter(styleData))

    override fun getBaseViewModel(): ResultViewModelBase = viewModel

    companion object
}
