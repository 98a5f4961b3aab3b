// Stand-in for the AdMob holder of the anchored adaptive size kind; no kind is set.
package com.quavotix.appupdates;

public class AdSizeConstants {
    public static AdSizeType sizeType;
}
