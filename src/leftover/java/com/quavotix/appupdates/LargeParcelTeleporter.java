/*
 * Sends a Parcelable across a Binder parcel as a file descriptor instead of inline bytes. On first
 * write the wrapped Parcelable is marshalled to bytes and a pipe is created. A background task
 * feeds the bytes to the pipe, and the descriptor is cached so later writes reuse it. The parcel
 * itself carries only a header and the descriptor.
 */
package com.quavotix.appupdates;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

public final class LargeParcelTeleporter extends SafeParcelableBase {
    public static final Parcelable.Creator<LargeParcelTeleporter> CREATOR = new ParcelCreator(4);
    public ParcelFileDescriptor fileDescriptor;
    public Parcelable parcelable;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Runs only while no descriptor is set, so an instance built from a received descriptor
        // skips marshalling even though parcelable is null.
        if (this.fileDescriptor == null) {
            Parcel parcelObtain = Parcel.obtain();
            byte[] bytes;
            try {
                this.parcelable.writeToParcel(parcelObtain, 0);
                bytes = parcelObtain.marshall();
            } finally {
                parcelObtain.recycle();
            }
            ParcelFileDescriptor parcelFileDescriptor = null;
            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
            try {
                // The marshalled bytes are written to the pipe's write end in the background;
                // only the read end is sent through the parcel.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor writeSide = pipe[1];
                autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide);
                WorkExecutors.background.execute(new TaskRunnable(autoCloseOutputStream, 11, bytes));
                parcelFileDescriptor = pipe[0];
            } catch (IOException e) {
                RemoteErrorLogger.logError("Error transporting the ad response", e);
                AppConfig.instance.errorReporter.report("LargeParcelTeleporter.pipeData.2", e);
                Utils.closeQuietly(autoCloseOutputStream);
            }
            // After an IOException this stores null, so the next write tries the pipe again.
            this.fileDescriptor = parcelFileDescriptor;
        }
        int headerStart = Utils.beginHeader(parcel, 20293);
        Utils.writeParcelable(parcel, 2, this.fileDescriptor, flags);
        Utils.endHeader(parcel, headerStart);
    }

    public LargeParcelTeleporter(ParcelFileDescriptor parcelFileDescriptor) {
        this.fileDescriptor = parcelFileDescriptor;
        this.parcelable = null;
    }
}
