// Stand-in for AdMob's AdRequest.Builder, under the name the app gives it. The int argument is kept as the code passes it.
package com.quavotix.appupdates;

public class AdRequestBuilder {
    public AdRequestBuilder(int version) {
    }
}
