package com.quavotix.appupdates.ads

/** Which native ad layout a slot uses. */
enum class NativeType {
    SMALL, BIG, BOTTOM
}
