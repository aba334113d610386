// Stand-in for Google Mobile Ads (com.google.android.gms.ads), ads stand-in: no ad network is reachable.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
