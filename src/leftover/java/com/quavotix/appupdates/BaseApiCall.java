/*
 * Base for an API call that carries a status code and runs against a client handle. Subclasses
 * decide whether they can run, which features they need and how to execute. They also report a
 * result, a runtime failure or a Status.
 */
package com.quavotix.appupdates;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BaseApiCall {
    public final int statusCode;

    /**
     * Builds a Status with code 19 from the exception's simple class name, a colon and its
     * localized message. A missing message appends as "null", e.g. "DeadObjectException: null".
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        String localizedMessage = remoteException.getLocalizedMessage();
        sb.append(localizedMessage);
        return new Status(19, sb.toString());
    }

    public BaseApiCall(int i) {
        this.statusCode = i;
    }

    public abstract boolean canRun(ClientHandle clientHandle);

    public abstract Feature[] getFeatures(ClientHandle clientHandle);

    public abstract void notifyResult(TaskCompletion taskCompletion, boolean z);

    public abstract void execute(ClientHandle clientHandle) throws DeadObjectException;

    public abstract void failWith(RuntimeException runtimeException);

    public abstract void completeWithStatus(Status status);
}
