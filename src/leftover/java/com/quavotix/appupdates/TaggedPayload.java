package com.quavotix.appupdates;

public final class TaggedPayload {
    public final int code;
    public final DataChunk payload;

    public TaggedPayload(int code, DataChunk payload) {
        // The payload must not be null. The check reports it as "data".
        g91.ensureNotNull("data", payload);
        this.code = code;
        this.payload = payload;
    }
}
