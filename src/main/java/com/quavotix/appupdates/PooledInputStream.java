/*
 * InputStream wrapper that forwards every call to a delegate and remembers the last IOException
 * thrown by a read or skip. release() clears both fields and puts the instance into a shared
 * static pool. A released stream therefore has no delegate, and any call on it fails until a new
 * delegate is assigned.
 */
package com.quavotix.appupdates;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {

    /**
     * Shared by all instances; access to it is synchronized on the deque itself.
     */
    public static final ArrayDeque POOL;
    public InputStream delegate;
    public IOException pendingException;

    static {
        POOL = new ArrayDeque(0);
    }


    @Override
    public int available() throws IOException {
        return this.delegate.available();
    }

    public void release() {
        this.pendingException = null;
        // Both fields are cleared before pooling, so a pooled instance holds no reference to the
        // old stream or its error.
        this.delegate = null;
        ArrayDeque pool = POOL;
        synchronized (pool) {
            pool.offer(this);
        }

    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            // Records the failure before rethrowing, so the owner can still inspect it after the
            // exception has been handled.
            this.pendingException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        } catch (IOException e) {
            this.pendingException = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return this.delegate.skip(n);
        } catch (IOException e) {
            this.pendingException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        try {
            return this.delegate.read(buffer, off, len);
        } catch (IOException e) {
            this.pendingException = e;
            throw e;
        }
    }
}
