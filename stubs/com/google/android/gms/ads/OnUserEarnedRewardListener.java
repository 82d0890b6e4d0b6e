// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): the reward callback of
// RewardedAd.show. Never called here, since no rewarded ad ever loads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
