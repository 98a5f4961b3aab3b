// Stand-in for AdMob's AdError, as handed to FullScreenContentCallback.
package com.google.android.gms.ads;

public class AdError {
}
