/*
 * Converts a snapshot into an already completed future of MappedResult, copying its data and code.
 * A null snapshot gives null data and code -1, and the third argument is 0 in both cases.
 */
package com.quavotix.appupdates;

public final class ValueMapper implements FailureMapper {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override // com.quavotix.appupdates.FailureMapper
    public final AsyncResult map(Object obj) {
        SnapshotData snapshotData = (SnapshotData) obj;
        if (snapshotData == null) {
            return AsyncUtils.completedFuture(new MappedResult(null, -1, 0));
        }
        return AsyncUtils.completedFuture(new MappedResult(snapshotData.data, snapshotData.code, 0));
    }
}
