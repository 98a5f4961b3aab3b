package com.quavotix.appupdates;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quavotix.appupdates.ads.AdsConstant;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.AppUpdateActivity;
import com.quavotix.appupdates.ads.ConfigData;
import com.quavotix.appupdates.open.Myapplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

// One callback class shared by several call sites; kind selects the body that runs.
public final class RemoteConfigTask implements TaskCompleteListener, EventSink, LockedWork, TaskContinuation {
    /**
     * kind picks which body runs in onComplete, execute and then. owner and payload are cast to
     * whatever that body expects, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    private final void handleFetchResult(TaskHandle task) {
        FetchHandler handler = (FetchHandler) this.owner;
        Date date = (Date) this.payload;
        // A success stores status -1 and the time carried in payload, not the time the task
        // completed.
        if (task.isSuccessful()) {
            FetchMetadata metadata = handler.metadata;
            synchronized (metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return;
        }
        Exception error = task.getException();
        // A failed task with no exception leaves the metadata untouched. Throttling is recorded
        // apart from other failures.
        if (error != null) {
            if (error instanceof FetchThrottledException) {
                handler.metadata.markThrottled();
            } else {
                handler.metadata.markFailed();
            }
        }
    }

    private final ResultTask fetchRealtimeConfig() {
        RealtimeHttpClient client = (RealtimeHttpClient) this.owner;
        TaskHandle task = (TaskHandle) this.payload;
        HttpURLConnection httpURLConnection = null;
        Integer num = null;
        try {
            // A failed connection task is rethrown as IOException so it takes the same logging and
            // retry path as a failed read.
            if (!task.isSuccessful()) {
                throw new IOException(task.getException());
            }
            client.setConnectionRunning(true);
            httpURLConnection = (HttpURLConnection) task.getResult();
            num = httpURLConnection.getResponseCode();
            // Only a 200 response resets retries to 8 and clears the realtime backoff before the
            // stream is listened to.
            if (num.intValue() == 200) {
                synchronized (client) {
                    client.retriesRemaining = 8;
                }
                client.metadata.setRealtimeBackoff(0, FetchMetadata.NO_BACKOFF);
                client.startAutoFetch(httpURLConnection).listen();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            // Always close the stream, then either retry later or report the server error.
            RealtimeHttpClient.closeConnection(httpURLConnection);
            client.setConnectionRunning(false);
            // num stays null when no status was read, for example after an IOException, and that
            // case counts as retryable. Every retryable outcome is recorded as a failed attempt at
            // the current time.
            boolean retryable = num == null || RealtimeHttpClient.isRetryable(num);
            if (retryable) {
                client.recordFailedAttempt(new Date(System.currentTimeMillis()));
            }
            // num cannot be null here because retryable is false. A 200 also reaches
            // retryWhenBackoffEnds. Any other non-retryable code is reported as a
            // ConfigServerException, and for 403 the error-stream body replaces the message.
            if (!retryable && num.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                if (num.intValue() == 403) {
                    format = RealtimeHttpClient.readErrorMessage(httpURLConnection.getErrorStream());
                }
                client.propagateError(new ConfigServerException(num.intValue(), format, 0));
            } else {
                client.retryWhenBackoffEnds();
            }
        }
        // Errors go through the client, never through the returned task, which always completes
        // with null.
        return TaskResults.completed(null);
    }

    @Override
    public final void onComplete(TaskHandle task) {
        switch (this.kind) {
            case 4: {
                BackgroundIntentService service = (BackgroundIntentService) this.owner;
                Intent intent = (Intent) this.payload;
                // Kind 4 notifies the service for this intent whether the task succeeded or
                // failed.
                service.onTaskFinished(intent);
                return;
            }
            default: {
                RemoteConfigClient remoteConfig = (RemoteConfigClient) this.owner;
                AppUpdateBaseActivity activity = (AppUpdateBaseActivity) this.payload;
                // Every outcome except the redirect dialog and the update screen sets isAdLoading.
                // That includes missing JSON, a parse error and a failed fetch.
                if (task.isSuccessful()) {
                    Boolean activated = (Boolean) task.getResult();
                    AdsConstant constant = AdsConstant.INSTANCE;
                    String json = remoteConfig.values.getString(constant.getCONFIG_KEY());
                    boolean hasJson = json.length() > 0;
                    if (hasJson) {
                        try {
                            ConfigData data = (ConfigData) new com.google.gson.a().b(json);
                            boolean hasRedirect = data.getRedirectLink().length() > 0;
                            // A non-empty redirect link takes priority. Next, a value above 14
                            // under CONFIG_KEY_IS_UPDATE_APP_VERSION opens AppUpdateActivity.
                            // Otherwise the ad settings are saved.
                            if (hasRedirect) {
                                activity.showUpdateDialog(data.getRedirectLink());
                            } else if (14L < remoteConfig.getLong(constant.getCONFIG_KEY_IS_UPDATE_APP_VERSION())) {
                                activity.startActivity(new Intent(activity, AppUpdateActivity.class));
                            } else {
                                new AdsPreferences(activity).putData(data, remoteConfig);
                                Myapplication.isAdLoading = true;
                            }
                        } catch (Exception e) {
                            Myapplication.isAdLoading = true;
                            Log.e("", "remoteConfig error " + e.getMessage());
                        }
                    } else {
                        Myapplication.isAdLoading = true;
                    }
                } else {
                    Myapplication.isAdLoading = true;
                    Myapplication.isAdLoading = true;
                    Throwable error = task.getException();
                    Log.e("", "remoteConfig Fetch failed " + (error != null ? error.getMessage() : null));
                }
                return;
            }
        }
    }

    @Override
    public final void accept(SinkEvent event) {
        // Each event goes to owner first, then to payload. An exception from the first stops
        // delivery to the second.
        EventSink first = (EventSink) this.owner;
        EventSink second = (EventSink) this.payload;
        first.accept(event);
        second.accept(event);
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1: {
                UploadCoordinator uploader = (UploadCoordinator) this.owner;
                Iterable iterable = (Iterable) this.payload;
                EventDatabase store = (EventDatabase) uploader.eventStore;
                // With no ids, no statement is compiled and nothing is deleted.
                if (iterable.iterator().hasNext()) {
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventDatabase.idList(iterable)).execute();
                }
                return null;
            }
            default: {
                UploadCoordinator uploader = (UploadCoordinator) this.owner;
                Map map = (Map) this.payload;
                // Each entry maps a key to an Integer drop count, which is recorded in the health
                // store with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventDatabase store = (EventDatabase) uploader.healthStore;
                    store.recordDropped(new DroppedEvent(count, key, reason));
                }
                return null;
            }
        }
    }

    @Override
    public final Object then(TaskHandle task) {
        switch (this.kind) {
            case 5: {
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.payload;
                // Kind 5 returns the task unchanged unless Validation.isSupported() holds and the
                // result is 402. Only then is the intent sent again through Broadcaster.
                if (!Validation.isSupported() || ((Integer) task.getResult()).intValue() != 402) {
                    return task;
                }
                return Broadcaster.sendToService(context, intent).continueWith(new IndexedCallback(15), new FunctionalAdapter(28));
            }
            case 6: {
                RequestTracker tracker = (RequestTracker) this.owner;
                String str = (String) this.payload;
                synchronized (tracker) {
                    // The pending entry for str is removed whatever the task's outcome, and the
                    // task passes through as is.
                    tracker.pending.remove(str);
                    return task;
                }
            }
            case 7: {
                FetchHandler handler = (FetchHandler) this.owner;
                Map map = (Map) this.payload;
                return handler.fetchIfExpired(0L, task, map);
            }
            case 8:
                handleFetchResult(task);
                return task;
            // Kinds other than 5 to 8 run the realtime connection body.
            default:
                return fetchRealtimeConfig();
        }
    }

    public RemoteConfigTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
