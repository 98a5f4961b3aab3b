// Stand-in for AdMob's earned-reward event, which carries the RewardItem.
package com.quavotix.appupdates;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedAdEvent implements EarnedReward {
    public RewardItem item;
}
