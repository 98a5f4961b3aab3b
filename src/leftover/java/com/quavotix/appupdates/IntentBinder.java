/*
 * Binder that accepts intents only from callers with this app's uid and hands them to a
 * MessagingIntentService. The work runs on the service's executor, and when its completion source
 * finishes, a listener tied to the original request receives the result.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public final class IntentBinder extends Binder {
    public final CompletionRequest service;
    public static final int MODE_BIND = 0;

    public IntentBinder(CompletionRequest service) {
        this.service = service;
    }

    public void deliverIntent(BoundIntent request) {
        // Rejects any caller whose uid differs from this process's uid, before anything is logged
        // or executed.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = request.intent;
        MessagingIntentService intentService = ((MessagingIntentService) service.target);
        int mode = MessagingIntentService.mode;
        intentService.getClass();
        // The runnable completes this source, and the listener added below then fires on the
        // inline executor.
        ResultCallback completionSource = new ResultCallback();
        SizeCalculateRunnable runnable = new SizeCalculateRunnable(intentService, intent,completionSource,2);
        intentService.executor.execute(runnable);
        InlineExecutor executor = new InlineExecutor(18);
        ItemClickListener2 onResultListener = new ItemClickListener2(17,request);
        completionSource.task.addListener(executor, onResultListener);
    }
}
