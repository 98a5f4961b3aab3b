/*
 * Completion callback for one load request that records its latency and outcome in the shared
 * SettingsSource. Both paths compute latency from startTimeMs and SystemClock.elapsedRealtime.
 * Then, under the manager's monitor, they may report an event, store a LoadResult keyed by the
 * AdConfig and notify the tracker, skipping the last two once the manager is stopped. onFailure
 * first maps the throwable's type to an integer error code and may also extract a preload error
 * code.
 */
package com.quavotix.appupdates;

import android.os.SystemClock;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdLoadCallback2 implements LoadCallback {
    public final LoadRequest request;
    public final SettingsSource manager;
    public final AdConfig key;
    /**
     * Start of the load, subtracted from elapsedRealtime in both callbacks, so it must come from
     * that same clock.
     */
    public final long startTimeMs;
    public final String adUnitId;
    public final RequestInfo requestInfo;
    public final AdFormatInfo adFormat;

    public AdLoadCallback2(SettingsSource manager, long startTimeMs, LoadRequest request, AdConfig key, String adUnitId, RequestInfo requestInfo, AdFormatInfo adFormat) {
        this.manager = manager;
        this.startTimeMs = startTimeMs;
        this.request = request;
        this.key = key;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
        this.adFormat = adFormat;
    }

    @Override
    public void onSuccess(Object result) {
        ((ChangeNotifier) this.manager.clock).getClass();
        // Example: a start of 1000 and an end of 1350 give a latency of 350 ms.
        long endTime = SystemClock.elapsedRealtime();
        long latencyMs = endTime - this.startTimeMs;
        // Locking on the manager keeps the stopped check and the results update atomic with
        // respect to other callbacks that share it.
        synchronized (this.manager) {
            if (this.manager.reportEvents) {
                this.manager.eventReporter.report(this.request, this.key, 0, null, latencyMs);
            }

            // Once stopped, nothing is stored and the tracker is not told, though the event above
            // may still have been reported.
            if (!this.manager.stopped) {
                // An existing entry keeps its other fields and only gets the new latency;
                // otherwise a fresh result with error code 0 is stored.
                if (SettingsSource.containsKey(this.manager, this.key)) {
                    ((LoadResult) this.manager.results.get(this.key)).latencyMs = latencyMs;
                } else {
                    this.manager.results.put(this.key, new LoadResult(this.adUnitId, this.key.sourceId, 0, latencyMs, null));
                }
                this.manager.tracker.onComplete(this.key, latencyMs, null, true);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ((ChangeNotifier) this.manager.clock).getClass();
        long endTime = SystemClock.elapsedRealtime();
        long latencyMs = endTime - this.startTimeMs;
        // Used for any throwable that matches none of the branches below; the first matching
        // instanceof branch wins.
        int errorCode = 6;

        Integer preloadErrorCode = null;
        boolean isPreloadException = throwable instanceof PreloadException;
        if (throwable instanceof TimeoutException) {
            errorCode = 2;
        } else if (throwable instanceof AdLoadException) {
            errorCode = 3;
        } else if (throwable instanceof CancellationException) {
            errorCode = 4;
        } else if (throwable instanceof AdRequestException) {
            errorCode = 5;
        } else if (throwable instanceof AdServerException) {
            AdErrorParcel error = ErrorUtils.toErrorParcel(throwable);
            int code = error.code;
            // A server error whose parcel code is 3 maps to 1, and any other code maps to 6.
            errorCode = code == 3 ? 1 : 6;

            // The preload code is captured only on the server-error branch, only when this flag is
            // on, and only if the throwable is also a PreloadException with a non-null error.
            if (((Boolean) ConfigHolder.INSTANCE.flags.get(ConfigKeys.RECORD_PRELOAD_ERROR_CODE)).booleanValue()) {
                if (isPreloadException) {
                    PreloadException preloadException = (PreloadException)throwable;
                    AdErrorParcel adError = preloadException.error;
                    if (adError != null) {
                        preloadErrorCode = adError.code;
                    }
                }
            }
        }
        synchronized (this.manager) {
            if (this.manager.reportEvents) {
                PreloadException preloadException = isPreloadException ? (PreloadException)throwable : null;
                this.manager.eventReporter.report(this.request, this.key, errorCode, preloadException, latencyMs);
            }
            // Request logging comes before the stopped check, so it still runs after the manager
            // has stopped.
            if (((Boolean) ConfigHolder.INSTANCE.flags.get(ConfigKeys.LOG_REQUEST_EVENTS)).booleanValue()) {
                RequestInfo requestInfo = this.requestInfo;
                AdFormatInfo format = this.adFormat;
                AdConfig key = this.key;
                this.manager.requestLogger.log(requestInfo.buildEvent(format, key, key.params));
            }
            if (this.manager.stopped) {
                return;
            }
            // Replaces any earlier result for this key outright, whereas onSuccess only updates
            // the latency of an existing entry.
            this.manager.results.put(this.key, new LoadResult(this.adUnitId, this.key.sourceId, errorCode, latencyMs, preloadErrorCode));
            AdErrorParcel errorParcel = ErrorUtils.toErrorParcel(throwable);
            // For parcel codes 3 and 0, a cause whose domain differs from the ads SDK domain is
            // rewrapped as a PreloadException with code 13 before it reaches the tracker.
            if (errorParcel.code == 3 || errorParcel.code == 0) {
                AdErrorParcel e = errorParcel.cause;
                if (e != null && !e.domain.equals("com.google.android.gms.ads")) {
                    errorParcel = ErrorUtils.toErrorParcel(new PreloadException(13, errorParcel.cause));
                }
            }
            this.manager.tracker.onComplete(this.key, latencyMs, errorParcel, false);
        }
    }
}
