/*
 * Maps a failure to a result by logging it as an asset-loading error and returning an already
 * completed future holding null.
 */
package com.quavotix.appupdates;

public final class AssetLoadErrorHandler implements FailureMapper {
    @Override
    public final eu0 onFailure(Object error) {
        Exception exception = (Exception) error;
        RemoteErrorLogger.logError("Error during loading assets.", exception);
        return ViewFinder.completedFuture(null);
    }
}
