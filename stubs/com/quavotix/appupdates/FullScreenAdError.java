// Stand-in for AdMob's AdError, as handed to FullScreenContentCallback.
package com.quavotix.appupdates;

public class FullScreenAdError {
}
