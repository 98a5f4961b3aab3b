// Stand-in for AdMob's AdRequest, under the name the app gives it.
package com.quavotix.appupdates;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(new AdRequestBuilder(0));
        }
    }
}
