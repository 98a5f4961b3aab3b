/*
 * Forwards a GMSG message to one of two behaviours chosen by the constructor that built the
 * object. Mode 0 passes the message through a weakly held target to a delegate handler, and any
 * other mode treats it as a click. The four Object fields hold different types in each mode, and
 * handle casts them back according to mode.
 */
package com.quavotix.appupdates;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsgHandlerWrapper implements GmsgHandler {
    public final Object owner;
    public final Object reference;
    public final Object argument;
    /**
     * 0 from the cache constructor and 1 from the click constructor; it decides how handle reads
     * the other four fields.
     */
    public final int mode;
    public final Object delegate;

    public GmsgHandlerWrapper(ContentCache cache, WeakReference weakReference, String key, GmsgHandler gmsgHandler) {
        this.mode = 0;
        this.owner = cache;
        this.reference = weakReference;
        this.argument = key;
        this.delegate = gmsgHandler;
    }

    public GmsgHandlerWrapper(AdWebView adWebView, ClickRecorder clickRecorder, TrackerHolder trackerHolder, ClickSignals clickSignals) {
        this.mode = 1;
        this.reference = adWebView;
        this.argument = clickRecorder;
        this.delegate = trackerHolder;
        this.owner = clickSignals;
    }

    @Override
    public final void handle(Object source, Map map) {
        int mode = this.mode;
        Object argument = this.argument;
        Object owner = this.owner;
        Object delegate = this.delegate;
        Object reference = this.reference;
        switch (mode) {
            // On the click path the map must hold the destination under key "u"; without it only a
            // warning is logged.
            default: {
                AdWebView adWebView = (AdWebView) reference;
                WebViewHost webViewHost = (WebViewHost) source;
                GmsgUtils.applyClickParams(map, adWebView);
                String url = (String) map.get("u");
                if (url == null) {
                    RemoteErrorLogger.logWarning("URL missing from click GMSG.");
                    return;
                }
                ClickSignals clickSignals = (ClickSignals) owner;
                TrackerHolder trackerHolder = (TrackerHolder) delegate;
                ClickRecorder clickRecorder = (ClickRecorder) argument;
                // The URL resolves asynchronously, and ClickTask then runs on the shared executor.
                ViewFinder.addFutureCallback(GmsgUtils.resolveClickUrl(webViewHost, url), new ClickTask(webViewHost, clickRecorder, trackerHolder, clickSignals, 20), ExecutorHolder.executor);
                return;
            }
            case 0:
                Object target = ((WeakReference) reference).get();
                // Once the weak target is gone, the message is queued behind the cache's pending
                // load. This happens under the cache lock so that pendingLoad cannot change
                // mid-check. With no pending load the message is dropped.
                if (target == null) {
                    ContentCache cache = (ContentCache) owner;
                    String key = (String) argument;
                    synchronized (cache) {
                        PendingFuture pending = cache.pendingLoad;
                        if (pending != null) {
                            ViewFinder.addFutureCallback(pending, new PreferenceStore(key, this, 22, 0), cache.executor);
                        }
                    }
                } else {
                    ((GmsgHandler) delegate).handle(target, map);
                }
        }
    }
}
