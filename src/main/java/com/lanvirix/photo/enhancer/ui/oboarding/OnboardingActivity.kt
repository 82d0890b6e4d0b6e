/*
 * Runs the onboarding screen: setupLayout wires the next button, a pager built from the view
 * model's page list, a page-change callback and the page indicator, all on the same ViewPager.
 * playImageAnimation then finds the fragment of the visible page and plays its before/after image
 * sequence. It skips pages without an after image and pages whose animation has already started.
 */
package com.lanvirix.photo.enhancer.ui.oboarding

import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.pager.setDebouncedClickListener
import app.util.viewBinding
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.playSequenceAnimation
import app.ui.binding.ActivityOnboardingBinding
import onboarding.AnimationCallback
import onboarding.NextClickListener
import onboarding.OnboardingFragment
import onboarding.OnboardingPageChangeCallback
import onboarding.OnboardingPagerAdapter
import onboarding.ScreenViewTracker

class OnboardingActivity : Hilt_OnboardingActivity() {
    val binding by viewBinding(ActivityOnboardingBinding::inflate)
    val viewModel: OnboardingViewModel by viewModels()
    private lateinit var adapterPager: OnboardingPagerAdapter

    override val adContainer: FrameLayout? get() = null

    override fun setupLayout() {
        applyTransparentStatusBar()
        binding.btnNext.setDebouncedClickListener(clickAction = ScreenViewTracker(this), listenerBlock = NextClickListener(this))
        // adapterPager is lateinit and set only here, so playImageAnimation must not run before
        // setupLayout.
        adapterPager = OnboardingPagerAdapter(supportFragmentManager, viewModel.pages)
        binding.viewPager.adapter = adapterPager
        binding.viewPager.addOnPageChangeListener(OnboardingPageChangeCallback(this))
        // With four pages, a limit of 3 keeps every page's fragment alive from any position, so
        // switching back does not rebuild it.
        binding.viewPager.offscreenPageLimit = 3
        binding.indicator.setViewPager(binding.viewPager)

    }

    fun playImageAnimation(duration: Long) {
        val currentItem = binding.viewPager.currentItem
        // Fragment of the visible page; any failure simply skips the animation
        val fragment = try { adapterPager.instantiateItem(binding.viewPager, currentItem) as Fragment
        } catch (e: Exception) { null } as? OnboardingFragment ?: return
        // Only pages with an "after" image are animated
        val afterImg = fragment.item?.imageAfterResource ?: return
        afterImg.toInt()
        // Stops a second run on a page that has already started its sequence.
        if (fragment.animationStarted) return
        fragment.binding.imgBeforeAfter.playSequenceAnimation(
            duration = duration, onAnimationEnd = AnimationCallback(fragment)
        )
    }
}
