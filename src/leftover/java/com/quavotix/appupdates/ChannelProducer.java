/*
 * Runs a coroutine that owns a channel. Sending, closing and iterating go straight to the wrapped
 * channel, while the coroutine's lifecycle closes or cancels it. Completion closes the channel
 * normally and failure closes it with the cause. Cancelling the job cancels the channel before the
 * coroutine itself.
 */
package com.quavotix.appupdates;

import java.util.concurrent.CancellationException;

public final class ChannelProducer extends CoroutineBase implements ProducerHandle, ChannelApi {
    public final ChannelApi channel;

    public ChannelProducer(CoroutineContextApi parentContext, BufferedChannel bufferedChannel) {
        super(parentContext, true);
        this.channel = bufferedChannel;
    }

    @Override
    public final boolean close(Throwable th) {
        return this.channel.close(th);
    }

    @Override
    public final Object send(Object obj, ContinuationApi continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Does nothing when the job has already failed or is already cancelling. Otherwise a null
        // exception is replaced by a default one that names this job.
        if (!((state instanceof CompletedFailure) || ((state instanceof IncompleteState) && ((IncompleteState) state).isCancelling()))) {
            if (cancellationException == null) {
                cancellationException = new JobCancellation(cancellationMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public final ChannelIteratorApi iterator() {
        return this.channel.iterator();
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.channel.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void onCancelled(Throwable th, boolean handled) {
        // When close returns false and handled is false, the cause goes to the uncaught handler
        // for this context instead of being dropped.
        if (!this.channel.close(th) && !handled) {
            RuntimeChecks.handleUncaught(context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        this.channel.close(null);
    }
}
