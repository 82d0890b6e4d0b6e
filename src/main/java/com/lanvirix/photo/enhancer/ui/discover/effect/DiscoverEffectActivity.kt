/*
 * Pages full-screen previews of a tool category's tools or a style group's styles in a ViewPager2,
 * opening at the item given by "position_category". Page indexes run one ahead of item indexes,
 * and both the offscreen limit and the page-change listener are given the item count plus two.
 * handleStartTranslationXFirstTime and startTranslationXAnimation find the fragment on the current
 * page in whichever adapter was created and start its video or before-after animation, while
 * initialPosition and startTranslationDone record whether that first animation has run.
 */
package com.lanvirix.photo.enhancer.ui.discover.effect

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.viewBinding
import com.lanvirix.photo.enhancer.databinding.ActivityDiscoverEffectBinding
import dagger.hilt.android.AndroidEntryPoint
import discover.effect.DiscoverEffectFragment
import discover.effect.EffectActivityClickListener
import discover.effect.EffectPageChangeListener
import discovereffect.ToolPreviewAdapter
import discovereffect.StylePreviewAdapter
import app.pager.setDebouncedClickListener
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation
import kotlinx.coroutines.launch
import app.model.Style
import app.model.Tool
import app.model.ToolCategory
import network.response.StyleData

@AndroidEntryPoint
class DiscoverEffectActivity : Hilt_DiscoverEffectActivity() {

    val binding: ActivityDiscoverEffectBinding by viewBinding(ActivityDiscoverEffectBinding::inflate)

    private var tools: ArrayList<Tool> = arrayListOf()
    var style: StyleData? = null
    private var toolCategory: ToolCategory? = null
    private var styles: ArrayList<Style> = arrayListOf()
    var toolAdapter: ToolPreviewAdapter? = null
    var styleAdapter: StylePreviewAdapter? = null
    /**
     * Holds the item index from the intent until the first animation starts, and is then set to
     * NO_POSITION.
     */
    var initialPosition = 0
    /**
     * Becomes true only after the first animation call has been made.
     */
    var startTranslationDone: Boolean = false
    var currentPosition = RecyclerView.NO_POSITION
    override val adContainer: FrameLayout get() {
        return binding.viewAds
    }

    override fun setupLayout() {
        initViews()
        // The default of 0 opens on the first item.
        initialPosition = intent.getIntExtra("position_category", 0)
        // The "styles" extra takes precedence, so only one of the two adapters is ever created.
        if (intent.hasExtra("styles")) {
            intent.getParcelableExtra<StyleData>("styles")?.let {
                styles = it.styles ?: arrayListOf()
                style = it
                styleAdapter = StylePreviewAdapter(this, styles)
                // The count plus two keeps every page, including the two extra ones, alive off
                // screen; for example, 4 styles give a limit of 6, and the listener gets the same
                // 6.
                binding.viewPager.offscreenPageLimit = styles.size + 2
                binding.viewPager.registerOnPageChangeCallback(
                    EffectPageChangeListener(this, styles.size + 2)
                )
                binding.viewPager.adapter = styleAdapter
                // The item index plus one: a position_category of 2 opens page 3, and false skips
                // the scroll animation.
                binding.viewPager.setCurrentItem(initialPosition + 1, false)
            }
        } else {
            intent.getParcelableExtra<ToolCategory>("tools")?.let { category ->
                toolCategory = category
                tools = category.tools ?: arrayListOf()
                toolAdapter = ToolPreviewAdapter(this, tools)
                binding.viewPager.offscreenPageLimit = tools.size + 2

                binding.viewPager.registerOnPageChangeCallback(
                    EffectPageChangeListener(this, tools.size + 2)
                )
                binding.viewPager.adapter = toolAdapter
                binding.viewPager.setCurrentItem(initialPosition + 1, false)
            }
        }

        binding.imgBack.setDebouncedClickListener(listenerBlock = EffectActivityClickListener(this))
    }

    fun handleStartTranslationXFirstTime(position: Int) {
        // Acts only when the reported page is the one currently shown, so calls for other pages
        // are ignored.
        if (position == binding.viewPager.currentItem) {
            lifecycleScope.launch {
                // Cleared before the animation call, and startTranslationDone is set only after
                // it.
                initialPosition = RecyclerView.NO_POSITION
                //start translation animation for first time open this activity
                startTranslationXAnimation(1000)
                startTranslationDone = true
            }
        }
    }

    fun startTranslationXAnimation(startDelay: Long) {
        val currentFragment: Fragment? =
            toolAdapter?.fragments?.get(binding.viewPager.currentItem)
                ?: styleAdapter?.fragments?.get(binding.viewPager.currentItem)
        (currentFragment as? DiscoverEffectFragment)?.let {
            // Video items play through the fragment's player and ignore startDelay, while other
            // items run the before-after sequence with the delay.
            if (it.toolItem?.fileType == "VIDEO") {
                it.player?.play()
            } else {
                //animate translation
                it.binding.imgBeforeAfter.playSequenceAnimation(startDelay = startDelay)
            }
        }
    }
}
