// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): the reward handed to
// OnUserEarnedRewardListener (never handed out here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
