/*
 * Supplies the onboarding pages as a fixed list of four items, each pairing a title and
 * description string with a before and an after drawable.
 */
package com.lanvirix.photo.enhancer.ui.oboarding

import base.ResultViewModelBase
import app.model.OnBoardingItem
import photo.enhancer.data.repositories.LocalRepository
import com.lanvirix.photo.enhancer.R

class OnboardingViewModel(val localRepository: LocalRepository) : ResultViewModelBase() {
    /**
     * Filled once in init and read by the activity when it builds its pager adapter, so editing
     * this list changes the onboarding pages.
     */
    var pages: List<OnBoardingItem>
    init {
        pages = listOf(
            OnBoardingItem(
                R.string.onboarding_title_1,
                R.string.onboarding_description_1,
                R.drawable.bg_onboarding_1_before,
                R.drawable.bg_onboarding_1_after
            ),
            OnBoardingItem(
                R.string.onboarding_title_2,
                R.string.onboarding_description_2,
                R.drawable.bg_onboarding_2_before,
                R.drawable.bg_onboarding_2_after
            ),
            OnBoardingItem(
                R.string.onboarding_title_3,
                R.string.onboarding_description_3,
                R.drawable.bg_onboarding_3_before,
                R.drawable.bg_onboarding_3_after
            ),
            OnBoardingItem(
                R.string.onboarding_title_4,
                R.string.onboarding_description_4,
                R.drawable.bg_onboarding_4_before,
                R.drawable.bg_onboarding_4_after
            ),
        )
    }
}
