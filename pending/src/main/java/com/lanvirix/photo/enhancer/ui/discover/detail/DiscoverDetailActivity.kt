package com.lanvirix.photo.enhancer.ui.discover.detail

import app.analytics.Analytics
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.viewBinding
import com.lanvirix.photo.enhancer.databinding.ActivityDiscoverDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.setDebouncedClickListener
import kotlinx.coroutines.launch
import app.model.Style
import app.model.Tool
import app.model.ToolCategory
import network.response.StyleData
import app.tools.DetailViewClickAction
import app.tools.HighlightScrollListener
import tools.ToolClickAction
import app.tools.ToolItemClickAction
import app.tools.ToolsAdapter
import app.tools.ToolsAdapter2
import tools.highlightSequence

@AndroidEntryPoint
class DiscoverDetailActivity : DetailActivityBase() {

    private val binding: ActivityDiscoverDetailBinding by viewBinding(ActivityDiscoverDetailBinding::inflate)
    private var toolCategory: ToolCategory? = null
    private var style: StyleData? = null
    private var tools: ArrayList<Tool> = arrayListOf()
    private var styles: ArrayList<Style> = arrayListOf()
    override fun getAdContainer(): FrameLayout {
        return binding.viewAds
    }


    override fun setupLayout() {

        // The "style" extra takes precedence; "tool_categories" is read only when it is absent.
        if (intent.hasExtra("style")) {
            intent.getParcelableExtra<StyleData>("style")?.let {
                binding.tvTitle.text = it.name
                // A null list becomes empty, so the grid falls back to the tools adapter below.
                styles = it.styles ?: arrayListOf()
                style = it
                // Items start unanimated; startItemAnimation sets the flag per position as items
                // are highlighted.
                styles.forEach { style ->
                    style.startAnimation = false
                }
            }
        } else {
            intent.getParcelableExtra<ToolCategory>("tool_categories")?.let { category ->
                toolCategory = category
                binding.tvTitle.text = category.name
                tools = category.tools ?: arrayListOf()
                tools.forEach { tool ->
                    tool.startAnimation = false
                }
            }
        }

        binding.imgBack.setDebouncedClickListener(clickAction = DetailViewClickAction(this))

        val layoutManager = GridLayoutManager(this)
        var adapter: RecyclerView.Adapter<*>? = null

        // Mode is decided by whether styles is non-empty, not by which extra arrived, so an empty
        // style list shows tools (usually none).
        if (styles.isNotEmpty()) {
            adapter = ToolsAdapter(styles).apply {
                onItemClick = ToolItemClickAction(this@DiscoverDetailActivity)
            }
        } else {
            adapter = ToolsAdapter2(tools).apply {
                onToolClick = ToolClickAction(this@DiscoverDetailActivity)
            }
        }

        binding.recyclerViewTool.adapter = adapter
        binding.recyclerViewTool.layoutManager = layoutManager
        // The scroll listener and the launched highlight sequence both need the layout manager and
        // adapter attached first.
        binding.recyclerViewTool.addOnScrollListener(HighlightScrollListener(layoutManager, this))
        lifecycleScope.launch {
            highlightSequence(this@DiscoverDetailActivity)
        }
        handleDisplayAds()
    }

    companion object {
        @JvmStatic
        fun DiscoverDetailActivity.startItemAnimation(position: Int) {
            if (styles.isNotEmpty()) {
                // Out-of-range positions are ignored rather than throwing.
                if (position < 0 || position >= styles.size) return
                styles[position].startAnimation = true
                // Only the one changed row is rebound; the false payload lets the adapter handle
                // it as a partial update.
                binding.recyclerViewTool.adapter?.notifyItemRangeChanged(
                    position,
                    1,
                    false
                )
            } else {
                if (position < 0 || position >= tools.size) return
                tools[position].startAnimation = true
                binding.recyclerViewTool.adapter?.notifyItemRangeChanged(
                    position,
                    1,
                    false
                )
            }



        }

        @JvmStatic
        fun DiscoverDetailActivity.logViewAllEvent(position: Int, title: String) {
            // Unlike startItemAnimation, position is not range-checked here, so it must index into
            // styles when styles is non-empty.
            val valueCategory = if (styles.isNotEmpty()) {
                styles[position].name
            } else {
                Analytics.FeatureValue.INSTANT.value
            }
            // No event is logged when the title matches no feature.
            title.findFeatureByKey()?.let {
                Analytics.logEventAccess(
                    this, it.getEventAccessName(),
                    Analytics.AccessSource.VIEW_ALL.getAccessFrom(),
                    valueCategory
                )
            }
        }
    }
}
