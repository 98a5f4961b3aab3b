// Stand-in for AdMob's earned-reward event, which carries the RewardItem.
package com.quavotix.appupdates;

public class RewardedAdEvent implements EarnedReward {
    public RewardItem item;
}
