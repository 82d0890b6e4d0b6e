/*
 * Shows one Discover category as a two-column grid, holding either the styles carried by the
 * "style" extra or the tools of the "tool_categories" extra. setupLayout fills the styles or tools
 * list once, and every later step (the adapter choice, item animation and event logging) branches
 * on whether styles is non-empty. The companion helpers take the activity from outside and either
 * flag one item to animate and redraw only that row, or log a view-all access event.
 */
package com.lanvirix.photo.enhancer.ui.discover.detail

import app.analytics.Analytics
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.viewBinding
import com.lanvirix.photo.enhancer.databinding.ActivityDiscoverDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.pager.setDebouncedClickListener
import kotlinx.coroutines.launch
import app.model.Style
import app.model.Tool
import app.model.ToolCategory
import network.response.StyleData
import app.tools.DetailViewClickAction
import app.tools.HighlightScrollListener
import app.tools.ToolClickAction
import app.tools.StyleClickAction
import app.tools.StyleGridAdapter
import app.tools.ToolGridAdapter
import app.tools.highlightSequenceCoroutine

@AndroidEntryPoint
class DiscoverDetailActivity : Hilt_DiscoverDetailActivity() {

    private val binding: ActivityDiscoverDetailBinding by viewBinding(ActivityDiscoverDetailBinding::inflate)
    var toolCategory: ToolCategory? = null
    var style: StyleData? = null
    var tools: ArrayList<Tool> = arrayListOf()
    var styles: ArrayList<Style> = arrayListOf()
    override val adContainer: FrameLayout get() {
        return binding.viewAds
    }


    override fun setupLayout() {

        // The "style" extra wins when both are present, and the category is read only when it is
        // absent.
        if (intent.hasExtra("style")) {
            intent.getParcelableExtra<StyleData>("style")?.let {
                binding.tvTitle.text = it.name
                styles = it.styles ?: arrayListOf()
                style = it
                // Clears the flag on every item so that no cell starts marked for animation;
                // startItemAnimation later sets it one position at a time.
                styles.forEach { style ->
                    style.isStartAnimation = false
                }
            }
        } else {
            intent.getParcelableExtra<ToolCategory>("tool_categories")?.let { category ->
                toolCategory = category
                binding.tvTitle.text = category.name
                tools = category.tools ?: arrayListOf()
                tools.forEach { tool ->
                    tool.isStartAnimation = false
                }
            }
        }

        binding.imgBack.setDebouncedClickListener(listenerBlock = DetailViewClickAction(this))

        val layoutManager = GridLayoutManager(this, 2)
        var adapter: RecyclerView.Adapter<*>? = null

        // The mode is picked by content, not by which extra arrived: a style extra with a null or
        // empty list falls through to a ToolGridAdapter over the still-empty tools list.
        if (styles.isNotEmpty()) {
            adapter = StyleGridAdapter(styles).apply {
                onItemClick = StyleClickAction(this@DiscoverDetailActivity)
            }
        } else {
            adapter = ToolGridAdapter(tools).apply {
                onToolClick = ToolClickAction(this@DiscoverDetailActivity)
            }
        }

        binding.recyclerViewTool.adapter = adapter
        binding.recyclerViewTool.layoutManager = layoutManager
        // The scroll listener gets the same grid layout manager that the view uses, and the
        // highlight coroutine runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        binding.recyclerViewTool.addOnScrollListener(HighlightScrollListener(layoutManager, this))
        lifecycleScope.launch {
            highlightSequenceCoroutine(this@DiscoverDetailActivity)
        }
        handleDisplayAds()
    }

    companion object {
        @JvmStatic
        fun startItemAnimation(activity: DiscoverDetailActivity, position: Int) { with(activity) {
            if (styles.isNotEmpty()) {
                // Out-of-range positions, including the -1 of RecyclerView.NO_POSITION, return
                // without touching the list or the adapter.
                if (position < 0 || position >= styles.size) return
                styles[position].isStartAnimation = true
                // Redraws a single row with a false payload after its flag is set; for example,
                // position 3 sets styles[3] and refreshes row 3 only.
                binding.recyclerViewTool.adapter?.notifyItemRangeChanged(
                    position,
                    1,
                    false
                )
            } else {
                if (position < 0 || position >= tools.size) return
                tools[position].isStartAnimation = true
                binding.recyclerViewTool.adapter?.notifyItemRangeChanged(
                    position,
                    1,
                    false
                )
            }



        } }

        @JvmStatic
        fun logViewAllEvent(activity: DiscoverDetailActivity, position: Int, title: String?) { with(activity) {
            // The logged value is the style name at position in style mode, and the fixed INSTANT
            // feature value in tool mode.
            val valueCategory = if (styles.isNotEmpty()) {
                styles[position].name
            } else {
                Analytics.FeatureValue.INSTANT.value
            }
            // Nothing is logged when no feature matches title.
            findFeatureByKey(title)?.let {
                Analytics.logEventAccess(
                    this, it.eventAccessName,
                    Analytics.AccessSource.VIEW_ALL.accessFrom,
                    valueCategory
                )
            }
        } }
    }
}
