/*
 * Pairs an integer code with a data chunk; the constructor rejects a null chunk and reports it
 * under the name "data".
 */
package com.quavotix.appupdates;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedPayload {
    public final int code;
    public final DataChunk payload;

    public TaggedPayload(int code, DataChunk payload) {
        Intrinsics.checkNotNullParameter(payload, "data");
        this.code = code;
        this.payload = payload;
    }
}
