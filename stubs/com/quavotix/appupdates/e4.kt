// Stand-in for the obfuscated name the splash screen gives AdMob's AdRequest.
package com.quavotix.appupdates

typealias e4 = AdRequest
