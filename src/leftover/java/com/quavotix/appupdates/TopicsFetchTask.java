/*
 * Builds one asynchronous signal future per runTask call, with kind, fixed by the constructor
 * used, choosing one of three pipelines. The fields are typed Object and hold different things per
 * kind. Kind 0 runs a callable when signals are enabled and not suppressed. Kind 1 fetches topics
 * under a deadline when config, consent and mode allow it. Kind 2 computes a usage value under a
 * deadline and recovers from exceptions. getTaskId reports a fixed number per kind.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TopicsFetchTask implements SignalTask {
    public final int kind;
    public final Object service;
    public final Context context;
    public final Object executor;
    public final ScheduledExecutorService scheduler;
    public final Object settings;
    public final Object state;

    /**
     * For kind 1, the clock goes into state, the topics provider into service and the callbacks
     * into settings.
     */
    public TopicsFetchTask(Clock clock, Context context, BackgroundExecutor backgroundExecutor, ScheduledExecutorService scheduledExecutorService, TopicsProvider topicsProvider, ResultCallbacks resultCallbacks) {
        this.kind = 1;
        this.state = clock;
        this.context = context;
        this.executor = backgroundExecutor;
        this.scheduler = scheduledExecutorService;
        this.service = topicsProvider;
        this.settings = resultCallbacks;
    }

    /**
     * For kind 0, the label goes into state, the callbacks into settings and the signal service
     * into service.
     */
    public TopicsFetchTask(BackgroundExecutor backgroundExecutor, ScheduledExecutorService scheduledExecutorService, String label, Context context, ResultCallbacks resultCallbacks, SignalService signalService) {
        this.kind = 0;
        this.executor = backgroundExecutor;
        this.scheduler = scheduledExecutorService;
        this.state = label;
        this.context = context;
        this.settings = resultCallbacks;
        this.service = signalService;
    }

    /**
     * For kind 2 the slots are swapped: the request config goes into executor and the background
     * executor into settings, which runTask reads back as an Executor.
     */
    public TopicsFetchTask(AdService adService, Context context, RequestConfig requestConfig, ScheduledExecutorService scheduledExecutorService, BackgroundExecutor backgroundExecutor, String label) {
        this.kind = 2;
        this.service = adService;
        this.context = context;
        this.executor = requestConfig;
        this.scheduler = scheduledExecutorService;
        this.settings = backgroundExecutor;
        this.state = label;
    }

    @Override
    public final eu0 runTask() {
        switch (this.kind) {
            case 0:
                ConfigKey configKey = ConfigKeys.SIGNAL_ENABLED;
                // When disabled or suppressed, returns an already completed SignalResult with a
                // null value and code 3 instead of running the task.
                if (((Boolean) ConfigHolder.instance.registry.get(configKey)).booleanValue() && !((ResultCallbacks) this.settings).suppressed) {
                    return vy.callAsync(new TaskCallable(22, this), (TaskExecutor) this.executor);
                }
                return vy.completed(new SignalResult(null, 3));
            case 1:
                ConfigKey configKey2 = ConfigKeys.TOPICS_ENABLED;
                ConfigHolder configHolder = ConfigHolder.instance;
                if (((Boolean) configHolder.registry.get(configKey2)).booleanValue()) {
                    Clock clock = (Clock) ((AppListMarker) this.state);
                    clock.ensureLoaded();
                    // Topics are only fetched while the stored consent is unexpired and personalization is allowed.
                    boolean z = true;
                    // A missing preferences object or a missing expiry, which reads as 0 and so is
                    // already past, counts as no consent; a blocked clock also disables the fetch.
                    synchronized (clock.lock) {
                        SharedPreferences sharedPreferences = clock.prefs;
                        if (sharedPreferences == null || sharedPreferences.getLong("topics_consent_expiry_time_ms", 0L) < System.currentTimeMillis()) {
                            z = false;
                        } else if (!clock.prefs.getBoolean("is_topics_ad_personalization_allowed", false) || clock.blocked) {
                            z = false;
                        }
                    }
                    if (z) {
                        ConfigKey configKey3 = ConfigKeys.TOPICS_MODE_CHECK;
                        // With the mode check on, requests whose mode is 2 skip the fetch and get
                        // the empty result.
                        if (!((Boolean) configHolder.registry.get(configKey3)).booleanValue() || ((ResultCallbacks) this.settings).request.mode != 2) {
                            eu0 topics = ((TopicsProvider) this.service).fetchTopics(false);
                            // This timeout is stored as an Integer and widened to long, while the
                            // kind 2 timeout is read as a Long.
                            long timeoutMs = ((Integer) configHolder.registry.get(ConfigKeys.TOPICS_TIMEOUT_MS)).intValue();
                            ChainedFuture chained = ChainedFuture.wrap(vy.withDeadline(topics, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler));
                            TaskExecutor taskExecutor = (TaskExecutor) this.executor;
                            // The deadline-bounded fetch is mapped by TopicsMapper, and any
                            // Throwable, including a timeout, is replaced through FallbackFunction
                            // on the same executor.
                            return vy.recoverAsync(vy.chain(chained, TopicsMapper.instance, taskExecutor), Throwable.class, new FallbackFunction(22, this), (TaskExecutor) this.executor);
                        }
                    }
                }
                // The fallback when topics are disabled, there is no consent or the mode is
                // excluded: an empty string with -1.
                return vy.completed(new MappedResult("", -1));
            default:
                UsageCache usageCache = new UsageCache(21, this);
                Executor backgroundExecutor = (Executor) this.settings;
                ContentFuture mapped = vy.map(ChainedFuture.wrap(vy.callAsync(usageCache, backgroundExecutor)), ResultMapper.instance, backgroundExecutor);
                ConfigKey configKey4 = ConfigKeys.SIGNAL_TIMEOUT_MS;
                // A timeout or other Exception is recovered through ErrorFallback, run inline on
                // the completing thread.
                return vy.recover((ChainedFuture) vy.withDeadline(mapped, ((Long) ConfigHolder.instance.registry.get(configKey4)).longValue(), TimeUnit.MILLISECONDS, this.scheduler), Exception.class, new ErrorFallback(9, this), InlineExecutor.INSTANCE);
        }
    }

    @Override
    public final int getTaskId() {
        switch (this.kind) {
            case 0:
                return 33;
            case 1:
                return 56;
            default:
                return 44;
        }
    }
}
