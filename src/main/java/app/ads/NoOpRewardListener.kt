/*
 * Supplies a reward listener that ignores earned rewards, with two shared instances;
 * RewardedAdController passes primary when showing.
 */
package app.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Serves as a reward listener that ignores earned rewards.
 */
class NoOpRewardListener : OnUserEarnedRewardListener {
    companion object {

        @JvmField
        val primary: NoOpRewardListener = NoOpRewardListener()

        
        @JvmField
        val secondary:NoOpRewardListener = NoOpRewardListener()
    }

    /**
     * Empty body, so earning a reward triggers nothing.
     */
    override fun onUserEarnedReward(it: RewardItem) {}
}
