// Stand-in for the reward AdMob hands to the rewarded ad's listener, under the name the app gives it.
package com.quavotix.appupdates;

public interface EarnedReward {
}
