/*
 * Gives one track of a SampleLoader the SampleStream interface, always working on the loader's
 * SampleQueue at trackIndex. d reports readiness, j throws pending load errors, skipData moves the
 * read position forward by time, and readData returns a format, a sample buffer or nothing. Both
 * read paths bail out while a reset is pending, tell the loader first through onTrackRead, and
 * call onTrackDrained when they obtain nothing. Queue indices are read under the queue's lock.
 * Sample bytes are copied and the read position advanced after the lock is released.
 */
package com.quavotix.appupdates;

import java.io.IOException;

public final class SampleQueueStream implements SampleStream {
    public final SampleLoader loader;
    public final int trackIndex;

    public SampleQueueStream(SampleLoader loader, int i) {
        this.loader = loader;
        this.trackIndex = i;
    }

    @Override
    public boolean d() {
        SampleLoader sampleLoader = this.loader;
        // Ready only when no reset is pending and the queue's r() accepts the loader's
        // loadingFinished state.
        return !sampleLoader.isPendingReset() && sampleLoader.sampleQueues[this.trackIndex].r(sampleLoader.loadingFinished);
    }

    /**
     * Errors are checked in order: the queue's own A first, then the loader's c, then the current
     * loadable's error, and only the first one found is thrown.
     */
    @Override
    public void j() {
        try {
            SampleLoader sampleLoader = this.loader;
            LoadError loadError = sampleLoader.sampleQueues[this.trackIndex].A;
            if (loadError != null) {
                throw ((UncheckedException) loadError.cause);
            }
            Loader loader = sampleLoader.loader;
            int i = sampleLoader.dataType;
            // The loadable error is tolerated up to a threshold of 6 for dataType 7 and 3
            // otherwise. At dataType 7, a sixth error is held back and a seventh is thrown.
            if (i == 7) {
                i = 6;
            } else {
                i = 3;
            }
            IOException iOException = loader.c;
            if (iOException != null) {
                throw iOException;
            }
            LoadableInfo loadableInfo = loader.b;
            if (loadableInfo != null) {
                IOException iOException2 = loadableInfo.error;
                if (iOException2 != null && loadableInfo.errorCount > i) {
                    throw iOException2;
                }
            }
        } catch (Throwable throwable) {
            // The checked IOException leaves j() unchanged even though j() declares no exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * j is a target timestamp, and the return value is how many samples were passed over. The
     * queue's read index q and write count n bound the answer.
     */
    @Override
    public int skipData(long j) {
        SampleLoader sampleLoader = this.loader;
        int i = this.trackIndex;
        if (sampleLoader.isPendingReset()) {
            return 0;
        }
        sampleLoader.onTrackRead(i);
        SampleQueue sampleQueue = sampleLoader.sampleQueues[i];
        boolean z = sampleLoader.loadingFinished;
        int i6 = 0;
        synchronized (sampleQueue) {
            int i2 = sampleQueue.q;
            int i3 = sampleQueue.i(i2);
            int i4 = sampleQueue.q;
            int i5 = sampleQueue.n;
            // Nothing is skipped when the queue holds no unread sample or the target lies before
            // the next unread sample's timestamp l[i3].
            if (i4 != i5 && j >= sampleQueue.l[i3]) {
                // Past t with loading finished, every unread sample goes: q = 2 and n = 10 skip 8.
                // Otherwise h() finds the count, and its -1 for "none" becomes 0.
                if (j <= sampleQueue.t || !z) {
                    i6 = sampleQueue.h(i3, i5 - i2, j, true);
                    if (i6 == -1) {
                        i6 = 0;
                    }
                } else {
                    i6 = i5 - i2;
                }
            }
        }
        // The skip is applied outside the lock, and is also called when the count is 0.
        sampleQueue.q(i6);
        // Skipping nothing is treated the same as a drained track.
        if (i6 == 0) {
            sampleLoader.onTrackDrained(i);
            return 0;
        }
        return i6;
    }

    /**
     * Returns -5 when a format was written to formatHolder, -4 when the buffer was filled, and -3
     * when nothing was available. Bit 2 of i forces a format report. Bit 1 reads without moving q.
     * Bit 4 skips copying data and moves q only when bit 1 is clear.
     */
    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        SampleLoader sampleLoader = this.loader;
        int i2 = this.trackIndex;
        if (sampleLoader.isPendingReset()) {
            return -3;
        }
        sampleLoader.onTrackRead(i2);
        SampleQueue sampleQueue = sampleLoader.sampleQueues[i2];
        boolean z = sampleLoader.loadingFinished;
        sampleQueue.getClass();
        boolean z2 = (i & 2) != 0;
        BufferData bufferData = sampleQueue.b;
        int i3 = -3;
        synchronized (sampleQueue) {
            decoderInputBuffer.f = false;
            // With no unread sample, finished loading (or u) yields an end-of-stream buffer: flag
            // 4, timestamp Long.MIN_VALUE. Otherwise the pending format x is reported if forced or
            // different from the current f.
            if (sampleQueue.q == sampleQueue.n) {
                if (z || sampleQueue.u) {
                    decoderInputBuffer.b = 4;
                    decoderInputBuffer.g = Long.MIN_VALUE;
                    i3 = -4;
                } else {
                    Format format = sampleQueue.x;
                    if (format != null && (z2 || format != sampleQueue.f)) {
                        sampleQueue.k(format, formatHolder);
                        i3 = -5;
                    }
                }
            } else {
                // The next sample's format is found in c at absolute index o + q. A changed format
                // is reported first, and the sample itself waits for the next call.
                Format format2 = ((SampleHolder) sampleQueue.c.a(sampleQueue.o + sampleQueue.q)).format;
                if (z2 || format2 != sampleQueue.f) {
                    sampleQueue.k(format2, formatHolder);
                    i3 = -5;
                } else {
                    int i4 = sampleQueue.i(sampleQueue.q);
                    boolean readable;
                    // While the queue holds an error in A, the sample is not handed out: the
                    // buffer gets f = true and the result stays -3.
                    if (sampleQueue.A != null) {
                        int flagBit = sampleQueue.k[i4] & 0x40000000;
                        readable = false;
                    } else {
                        readable = true;
                    }
                    if (readable) {
                        int flags = decoderInputBuffer.b = sampleQueue.k[i4];
                        // The last unread sample gets the 536870912 flag added when loading has
                        // finished or u is set.
                        if (sampleQueue.q == sampleQueue.n - 1 && (z || sampleQueue.u)) {
                            decoderInputBuffer.b = 536870912 | flags;
                        }
                        long j = sampleQueue.l[i4];
                        decoderInputBuffer.g = j;
                        // Samples timestamped before r get the Integer.MIN_VALUE bit added to
                        // their flags.
                        if (j < sampleQueue.r) {
                            decoderInputBuffer.b |= Integer.MIN_VALUE;
                        }
                        // Size, offset and crypto data go into the queue's shared BufferData,
                        // where the reader finds them below.
                        bufferData.size = sampleQueue.j[i4];
                        bufferData.offset = sampleQueue.i[i4];
                        bufferData.cryptoData = sampleQueue.m[i4];
                        i3 = -4;
                    } else {
                        decoderInputBuffer.f = true;
                    }
                }
            }
        }
        if (i3 == -4) {
            // An end-of-stream buffer carries no bytes, so no data is read and q is left alone.
            if (!decoderInputBuffer.a(4)) {
                int peek = i & 1;
                if ((i & 4) == 0) {
                    if (peek != 0) {
                        SampleDataReader reader = sampleQueue.a;
                        BufferData extras = sampleQueue.b;
                        ScratchArray scratch = (ScratchArray) reader.scratch;
                        // The returned node is discarded, so the next read starts from the same
                        // node again.
                        SampleDataReader.readSample((DataNode) reader.readNode, decoderInputBuffer, extras, scratch);
                    } else {
                        SampleDataReader reader = sampleQueue.a;
                        BufferData extras = sampleQueue.b;
                        ScratchArray scratch = (ScratchArray) reader.scratch;
                        // The advanced node is stored and q incremented together, keeping data
                        // position and sample index in step.
                        reader.readNode = SampleDataReader.readSample((DataNode) reader.readNode, decoderInputBuffer, extras, scratch);
                        sampleQueue.q++;
                    }
                } else if (peek == 0) {
                    sampleQueue.q++;
                }
            }
            return -4;
        }
        // A -3 result, including an unreadable sample, signals the loader that this track is
        // drained.
        if (i3 == -3) {
            sampleLoader.onTrackDrained(i2);
            return -3;
        }
        return i3;
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
