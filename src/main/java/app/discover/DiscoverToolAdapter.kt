/*
 * Shows a vertical Discover list whose rows are built from DiscoverItem entries and are one of
 * three kinds: a tool category, a style recommendation banner or a style group. getItemViewType
 * picks the kind, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it.
 * Category and style rows each hold a horizontal inner list with its own adapter. Those inner
 * lists share one view pool and start a preview animation on their first nearly fully visible
 * child when scrolling stops. Clicks go out through three callback properties that the owner
 * assigns.
 */
package app.discover

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.DiscoverItem
import app.pager.ScreenUtils
import app.pager.clearItemDecorations
import app.pager.hide
import app.pager.resolveUrl
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemDiscoverRecomendBinding
import app.ui.binding.ItemDiscoverToolBaseBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.response.StyleData

/**
 * The adapter reads items by position in getItemViewType, onBindViewHolder and the recommendation
 * click handler, and never changes the list itself.
 */
class DiscoverToolAdapter(
    private val lifecycleScope: CoroutineScope,
    private val items: ArrayList<DiscoverItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every inner horizontal list created by onCreateViewHolder gets this pool, so category rows
     * and style rows can reuse each other's inner item views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * The callbacks default to no-ops, so a click that happens before the owner assigns them does
     * nothing.
     */
    var onInnerItemClick: (position: Int, itemIndex: Int) -> Unit = { _, _ -> }
    var onCategoryClick: (position: Int) -> Unit = { }
    var onStyleRecommendClick: (style: StyleData) -> Unit = { }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The checks run in order, so styleRecommend wins over styleData. An item with both fields set
     * gets type 2, and an item with neither gets type 1, which is the category layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].styleRecommend != null -> 2
            items[position].styleData != null -> 3
            else -> {
                1
            }
        }
    }

    /**
     * Each of the three sections runs on its own field and acts only when the holder type matches.
     * An item that sets several fields is therefore filled only by the section that matches its
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val toolCategory = items[position].toolCategory
        if (toolCategory != null) {
            when (holder) {
                is CategoryHolder -> {
                    with(holder.binding) {
                        nameText.text = toolCategory.name
                        nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_category_default
                            ), null, null, null
                        )
                        // A fresh ToolAdapter is built on every bind. A null tool list becomes an
                        // empty one, so the inner list shows nothing instead of failing.
                        val adapter =
                            ToolAdapter(
                                lifecycleScope,
                                toolCategory.tools ?: arrayListOf()
                            )
                        // The tool click is reported with the row's current adapter position and
                        // the inner item's position.
                        adapter.onItemClick = ToolItemClickHandler(this@DiscoverToolAdapter, holder)::invoke
                        // Rows are recycled, so old decorations are removed first. Without this,
                        // each rebind would add another spacing decoration and the gaps would
                        // grow.
                        toolsList.clearItemDecorations()
                        val space =
                            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.space_default_small)
                        val firstAndLastPadding =
                            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.space_default_discover)
                        toolsList.addItemDecoration(
                            SpacingItemDecoration(
                                space, firstAndLastPadding
                            )
                        )
                        // The cache size equals the tool count, so every inner item view can stay
                        // cached after it scrolls off screen. A null list gives a size of 0.
                        toolsList.setItemViewCacheSize(toolCategory.tools?.size ?: 0)

                        toolsList.setHasFixedSize(true)
                        toolsList.adapter = adapter
                        // Old listeners are removed so that a recycled row does not keep a
                        // listener holding a previous category's tools.
                        toolsList.clearOnScrollListeners()
                        toolsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // play the first item that is at least 90% visible
                                    val rect = Rect()
                                    // getLocalVisibleRect fills rect with the child's on-screen
                                    // part. A child 300 px wide needs at least 270 px visible,
                                    // since 300 * .9 is 270. If no child qualifies, the elvis
                                    // return leaves onScrollStateChanged without playing anything.
                                    val visiblePosition = (0 until recyclerView.childCount)
                                        .map { index -> recyclerView.getChildAt(index) }
                                        .firstOrNull { child ->
                                            child.getLocalVisibleRect(rect) &&
                                                    rect.width() >= (child.width * .9).toInt()
                                        }
                                        ?.let { child -> recyclerView.getChildAdapterPosition(child) }
                                        ?: return
                                    // getChildAdapterPosition can return -1 for a child with no
                                    // adapter position. The range check drops that case and any
                                    // position beyond the current tool list.
                                    if (visiblePosition in 0 until (toolCategory.tools?.size ?: 0)) {
                                        holder.startAnimationAt(visiblePosition)
                                    }
                                }
                            }
                        })
                    }
                }
                is StyleRecommendHolder -> Unit
            }
        }

        // The banner image is loaded with Glide, centre-cropped, from the resolved banner URL.
        // When the banner or its src is null, a null model is passed to load.
        val styleRecommend = items[position].styleRecommend
        if (styleRecommend != null) {
            when (holder) {
                is StyleRecommendHolder -> holder.binding.run {
                    tvDescription.text = styleRecommend.description
                    Glide.with(holder.itemView.context)
                        .load(styleRecommend.banner?.src?.resolveUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imgTool)
                }

                else -> Unit
            }
        }

        val styleData = items[position].styleData
        if (styleData != null) {
            when (holder) {
                is StyleHolder -> {
                    with(holder.binding) {
                        nameText.text = styleData.name
                        // Unlike the tool adapter, StyleAdapter gets no coroutine scope.
                        val adapter = StyleAdapter(styleData.styles ?: arrayListOf())
                        // Style clicks are reported the same way as tool clicks.
                        adapter.onItemClick = StyleItemClickHandler(this@DiscoverToolAdapter, holder)::invoke
                        toolsList.clearItemDecorations()
                        val space =
                            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.space_default_small)
                        val firstAndLastPadding =
                            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.space_default_discover)
                        toolsList.addItemDecoration(
                            SpacingItemDecoration(
                                space, firstAndLastPadding
                            )
                        )
                        toolsList.setHasFixedSize(true)
                        toolsList.setItemViewCacheSize(styleData.styles?.size ?: 0)
                        toolsList.adapter = adapter
                        toolsList.clearOnScrollListeners()
                        toolsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // play the first item that is at least 90% visible
                                    val rect = Rect()
                                    val visiblePosition = (0 until recyclerView.childCount)
                                        .map { index -> recyclerView.getChildAt(index) }
                                        .firstOrNull { child ->
                                            child.getLocalVisibleRect(rect) &&
                                                    rect.width() >= (child.width * .9).toInt()
                                        }
                                        ?.let { child -> recyclerView.getChildAdapterPosition(child) }
                                        ?: return
                                    // A -1 position, or one outside the style list, is ignored in
                                    // the same way as for tools.
                                    if (visiblePosition in 0 until (styleData.styles?.size ?: 0)) {
                                        holder.playAnimationAt(visiblePosition)
                                    }
                                }
                            }
                        })
                        // A null isHighlight counts as false. Both branches set the visibility of
                        // all three views and the background, so a recycled row never keeps the
                        // previous item's highlight state. makeInvisible is used instead of hide
                        // where the view should likely keep its space.
                        if (styleData.isHighlight == true) {
                            tvDescription.show()
                            tvSeeAll.makeInvisible()
                            btnTry.show()
                            with(tvDescription) {
                                text = styleData.name
                            }
                            containerLayout.background =
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.bg_highlight_gradient
                                )
                        } else {
                            tvDescription.hide()
                            tvSeeAll.show()
                            btnTry.makeInvisible()
                            containerLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.colorWhite
                                )
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Types 2 and 3 get their own holders, and any other value falls through to CategoryHolder.
     * Only the two tool-base layouts get the shared pool, while the recommendation layout has no
     * inner list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val toolHolder: RecyclerView.ViewHolder
        val toolBinding: ItemDiscoverToolBaseBinding
        if (viewType == 2) {
            return StyleRecommendHolder(
                ItemDiscoverRecomendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else if (viewType == 3) {
            val binding = ItemDiscoverToolBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = StyleHolder(binding)
            toolHolder = holder
            toolBinding = holder.binding
        } else {
            val binding = ItemDiscoverToolBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = CategoryHolder(binding)
            toolHolder = holder
            toolBinding = holder.binding
        }

        toolBinding.toolsList.setRecycledViewPool(recycledViewPool)
        return toolHolder
    }

    /**
     * Both See All and Try report the row's bindingAdapterPosition through onCategoryClick, read
     * at click time rather than at creation.
     */
    inner class StyleHolder(binding: ItemDiscoverToolBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDiscoverToolBaseBinding = binding

        init {
            binding.tvSeeAll.setDebouncedClickListener {
                onCategoryClick.invoke(bindingAdapterPosition)
            }
            binding.btnTry.setDebouncedClickListener {
                onCategoryClick.invoke(bindingAdapterPosition)
            }
        }

        // plays the preview of the item at the given position
        fun playAnimationAt(position: Int) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // and the safe cast returns null for any other holder type. In those cases nothing
            // plays. The before/after sequence animation runs when the player chain yields null,
            // as when the holder has no player.
            val holder = binding.toolsList.findViewHolderForAdapterPosition(position) as? StyleAdapter.StyleViewHolder
            holder?.player?.play() ?: holder?.binding?.imgBeforeAfter?.playSequenceAnimation(800L, 700L)
        }
    }

    inner class StyleRecommendHolder(val binding: ItemDiscoverRecomendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The banner height comes from the screen width minus padding on both sides, at a 3:5
            // ratio. For example, a 1080 px screen with 48 px padding gives an image width of 984
            // px. The height is then 984 * 3 / 5 = 590 px, and the bottom view gets 295 px.
            val padding = binding.root.context.resources.getDimension(R.dimen.space_default)
            val width = ScreenUtils.getScreenWidth(itemView.context)
            val imageWidth = (width - (padding * 2)).toInt()
            val imageHeight = imageWidth * 3 / 5
            binding.root.layoutParams.height = imageHeight
            binding.viewBottom.layoutParams.height = imageHeight / 2
            binding.btnTry.setDebouncedClickListener {
                // getOrNull returns null for -1 or an out-of-range position, so a click on an
                // unbound row fires no callback.
                items.getOrNull(bindingAdapterPosition)?.styleRecommend?.let {
                    onStyleRecommendClick.invoke(it)
                }
            }
        }
    }

    /**
     * Only See All is wired here. The Try button is not given a listener in this holder.
     */
    inner class CategoryHolder(binding: ItemDiscoverToolBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDiscoverToolBaseBinding = binding

        init {
            binding.tvSeeAll.setDebouncedClickListener {
                onCategoryClick.invoke(bindingAdapterPosition)
            }
        }

        // plays the preview of the item at the given position
        fun startAnimationAt(position: Int) {
            // The same lookup and cast as playAnimationAt, but for ToolAdapter holders.
            val holder = binding.toolsList.findViewHolderForAdapterPosition(position) as? ToolAdapter.ToolViewHolder
            if (holder?.player != null) {
                // When there is a player, playToolAnimation runs in a coroutine on the scope held
                // by that holder's ToolAdapter. Otherwise, the sequence animation is used.
                holder.adapter.lifecycleScope.launch {
                    playToolAnimation(holder)
                }
            } else holder?.binding?.imgBeforeAfter?.playSequenceAnimation(800L, 700L)
        }
    }
}
