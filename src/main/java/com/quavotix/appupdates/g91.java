package com.quavotix.appupdates;

/** The short name some decompiled screens give Kotlin's null checks; see Intrinsics. */
public final class g91 extends Intrinsics {
    private g91() {
    }
}
