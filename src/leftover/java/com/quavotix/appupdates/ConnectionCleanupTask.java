/*
 * Runs one step of a background job picked by taskType: 0 tidies a JournalCache, 1 evicts idle
 * pooled connections, and any other value writes one WebSocketSession frame. The target is held as
 * Object and cast for its kind on every run, so taskType and target must agree.
 */
package com.quavotix.appupdates;

import java.io.IOException;
import java.net.Socket;

public final class ConnectionCleanupTask extends QueuedTask {
    public final int taskType;
    public final Object target;

    public ConnectionCleanupTask(int taskType, Object target, String name) {
        super(name, true);
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Sets taskType to 2, which lands in the default branch, and names the task after the session
     * with " writer" appended.
     */
    public ConnectionCleanupTask(WebSocketSession session) {
        super(RuntimeChecks.concat(session.name, " writer"), true);
        this.taskType = 2;
        RuntimeChecks.checkParameterNotNull("this$0", session);
        this.target = session;
    }

    // Closes the longest idle connection once it exceeds the pool's limits.
    // Returns the nanoseconds until the next run, 0 to run again at once, or -1 when nothing is left to watch.
    private long pruneConnections() {
        PooledConnections pool = (PooledConnections) this.target;
        long nanoTime = System.nanoTime();
        int idleCount = 0;
        // Starts at Long.MIN_VALUE so that the first idle connection always becomes the candidate.
        long longestIdleDuration = Long.MIN_VALUE;
        PooledConnection longestIdleConnection = null;
        int inUseCount = 0;
        for (PooledConnection connection : pool.connections) {
            RuntimeChecks.checkExpressionNotNull("connection", connection);
            // Each connection is read under its own lock, so its call count and idleAtNanos are
            // seen together.
            synchronized (connection) {
                if (pool.countActiveCalls(connection, nanoTime) > 0) {
                    inUseCount++;
                } else {
                    idleCount++;
                    long idleDuration = nanoTime - connection.idleAtNanos;
                    if (idleDuration > longestIdleDuration) {
                        longestIdleConnection = connection;
                        longestIdleDuration = idleDuration;
                    }
                }
            }
        }
        long keepAlive = pool.keepAliveNanos;
        // Every connection is kept while the longest idle time is under keepAlive and the idle
        // count is within the limit. Example: keepAlive 300 s, longest idle 100 s, and 2 idle
        // against a limit of 5 give 200 s until the next check.
        if (longestIdleDuration < keepAlive && idleCount <= pool.maxIdleConnections) {
            if (idleCount > 0) {
                return keepAlive - longestIdleDuration;
            } else if (inUseCount > 0) {
                return keepAlive;
            } else {
                return -1L;
            }
        }
        RuntimeChecks.checkNotNull(longestIdleConnection);
        // Rechecks under the lock. If a call has attached, or idleAtNanos has moved since the
        // scan, it returns 0 so the scan runs again.
        synchronized (longestIdleConnection) {
            if (!longestIdleConnection.calls.isEmpty()) {
                return 0L;
            }
            if (longestIdleConnection.idleAtNanos + longestIdleDuration != nanoTime) {
                return 0L;
            }
            // The connection is marked and removed under the lock, and its socket is closed only
            // after the lock is released.
            longestIdleConnection.noNewExchanges = true;
            pool.connections.remove(longestIdleConnection);
        }
        Socket socket = longestIdleConnection.socket;
        RuntimeChecks.checkNotNull(socket);
        IoUtils.closeQuietly(socket);
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll();
        }
        return 0L;
    }

    @Override
    public final long runOnce() {
        switch (this.taskType) {
            case 0: {
                JournalCache cache = (JournalCache) this.target;
                synchronized (cache) {
                    if (cache.initialized && !cache.closed) {
                        try {
                            cache.trimToSize();
                        } catch (IOException e) {
                            // A failed trim is recorded but does not skip the rebuild check.
                            cache.trimFailed = true;
                        }
                        try {
                            if (cache.rebuildRequired()) {
                                cache.rebuildJournal();
                                cache.redundantOpCount = 0;
                            }
                        } catch (IOException e) {
                            // After a failed rebuild, journal writes go to a buffered
                            // DiscardingSink.
                            cache.rebuildFailed = true;
                            cache.journalWriter = SinkUtils.buffer(new DiscardingSink());
                        }
                    }
                }
                return -1L;
            }
            case 1:
                return pruneConnections();
            default:
                WebSocketSession session = (WebSocketSession) this.target;
                try {
                    // Returns 0 after a frame is written, and -1 when none was written or the
                    // write threw.
                    boolean frameWritten = session.writeOneFrame();
                    return frameWritten ? 0L : -1L;
                } catch (IOException e) {
                    session.fail(e, null);
                    return -1L;
                }
        }
    }
}
