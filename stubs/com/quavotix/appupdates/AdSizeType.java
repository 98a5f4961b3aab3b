// Stand-in for the AdMob size kind that the banner code names AdSizeType.
package com.quavotix.appupdates;

public class AdSizeType {
}
