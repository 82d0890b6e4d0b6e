package app.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Serves as a reward listener that ignores earned rewards.
 */
class SoftwareCodecDemoter : OnUserEarnedRewardListener {
    companion object {

        @JvmField
        val primary: SoftwareCodecDemoter = SoftwareCodecDemoter()

        
        @JvmField
        val secondary:SoftwareCodecDemoter = SoftwareCodecDemoter()
    }

    /**
     * Rewards are ignored.
     */
    override fun onUserEarnedReward(it: RewardItem) {}
}
