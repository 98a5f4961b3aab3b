/*
 * Runnable that holds a long value and a kind, and does one of two things to its SessionOwner's
 * AppMeasurement when run. Kind 0 stores the value as the session controller's timeout and logs it
 * at debug level. Any other kind resets the owner's state with true and the value, then asks the
 * remote service for data into a fresh AtomicReference. Both branches cast the owner's measurement
 * field to AppMeasurement, so that field must hold one.
 */
package com.quavotix.appupdates;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {

    public final int kind;
    public final SessionOwner owner;
    public final long time;

    @Override
    public final void run() {
        int kind = this.kind;
        long time = this.time;
        SessionOwner sessionOwner = owner;
        switch (kind) {
            case 0:
                long stopTimeNs = time;
                SessionController controller = ((AppMeasurement) sessionOwner.measurement).sessionController;
                AppMeasurement.requireInitialized(controller);
                controller.sessionTimeout.set(stopTimeNs);
                SessionLogger logger = ((AppMeasurement) sessionOwner.measurement).logger;
                AppMeasurement.requireLoggerInitialized(logger);
                Long valueOf = Long.valueOf(stopTimeNs);
                logger.debug.log("Session timeout duration set", valueOf);
                return;
            default:
                long timestamp = time;
                sessionOwner.resetState(true, timestamp);
                AtomicReference atomicReference = new AtomicReference();
                ((AppMeasurement) sessionOwner.measurement).getRemoteService().requestData(atomicReference);
        }
    }

    public SessionTimeoutTask(SessionOwner sessionOwner, long time, int kind) {
        this.kind = kind;
        this.owner = sessionOwner;
        this.time = time;
    }
}
