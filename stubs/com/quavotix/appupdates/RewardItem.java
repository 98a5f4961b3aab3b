// Stand-in for AdMob's RewardItem.
package com.quavotix.appupdates;

public interface RewardItem {
    int getAmount();

    String getType();
}
