/*
 * Turns a SnapshotData into a MappedResult from its first and second values, through one shared
 * instance.
 */
package com.quavotix.appupdates;

public final class ConfigMapper implements ValueMapper {
    public static final ConfigMapper instance = new ConfigMapper();

    @Override
    public final Object apply(Object obj) {
        SnapshotData snapshotData = (SnapshotData) obj;
        return new MappedResult(snapshotData.first, snapshotData.second, 0);
    }
}
