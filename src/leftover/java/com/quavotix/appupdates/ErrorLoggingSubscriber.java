/*
 * Uses one tag string for two roles: errors are logged under it, and each result enqueues a new
 * task carrying it. Emitted values are ignored.
 */
package com.quavotix.appupdates;

public final class ErrorLoggingSubscriber implements ResultCallback3, ValueObserver {
    public final String tag;

    public ErrorLoggingSubscriber(String str) {
        this.tag = str;
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onError(Throwable th) {
        AppConfig.INSTANCE.logger.error(this.tag, th);
    }

    @Override
    public final void onResult(CallbackResult result) {
        // Throws ClassCastException unless the result is a StoreResult whose holder's store is a
        // TaskQueue.
        TaskQueue queue = (TaskQueue) ((StoreResult) result).holder.store;
        String queryName = this.tag;
        queue.enqueue(new QueuedTask(queue, queryName, 1));
    }
}
