/*
 * Holds the state for running loads on a background thread: the current loadable and its last
 * IOException. It also keeps two shared retry policies that differ only in their first argument.
 * Each instance creates its own single-thread executor with a fixed thread name.
 */
package com.quavotix.appupdates;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Loader {
    public static final LoadErrorPolicy fastRetryPolicy = new LoadErrorPolicy(2, -9223372036854775807L, 0);
    public static final LoadErrorPolicy slowRetryPolicy = new LoadErrorPolicy(3, -9223372036854775807L, 0);
    public LoadableInfo loadable;
    public IOException loadException;
    public final ExecutorService executor;

    public Loader() {
        // Reading the field makes sure PlatformInfo is initialised first.
        int sdkInt = PlatformInfo.sdkInt;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod"));
    }
}
