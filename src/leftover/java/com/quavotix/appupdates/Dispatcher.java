/*
 * Implements many unrelated callback and provider interfaces on one class: each instance holds an
 * integer type and a target object, and each method casts target to whatever that method needs. An
 * instance therefore works only through the interfaces that match how it was built. Methods with
 * several behaviours switch on type. For the same type, onSuccess installs and starts an active
 * task on a shared session and release clears it, both under that session's lock. readTag uses a
 * DataHolder target as a 10-byte header buffer to peek consecutive ID3 tags from a buffered media
 * input.
 */
package com.quavotix.appupdates;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class Dispatcher implements ResultSink, CompletionListener, ReaderFactory, HostViewSource, FileSource, AsyncTransform, gr3, FailureListener, ClickNotifier, SessionDecorator, Releasable, HandlerFactory, DatabaseCallback, InputSource, AccessCallback, ConfigurationSource, LoadCallback {
    public final int type;
    /**
     * Each method casts this to a different type, so calling a method that does not match how the
     * instance was built fails with ClassCastException at the cast.
     */
    public Object target;
    public Dispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The int argument is unused; the result is the same as the two-argument constructor.
     */
    public Dispatcher(int type, Object target, int ignored) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final File getFile() {
        return (File) this.target;
    }

    /**
     * Picks the target from the type: an empty list for 3, a TrackerState for 9, nothing for 22
     * and a 10-byte DataHolder for any other type.
     */
    public Dispatcher(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.target = Collections.emptyList();
                return;
            case 9:
                this.target = new TrackerState(2);
                return;
            case 22:
                // target stays null for this type
                return;
            default:
                // readTag peeks each 10-byte tag header into this holder's bytes, so the buffer
                // must hold at least 10 bytes.
                this.target = new DataHolder(10);
                return;
        }
    }

    @Override
    public final void onComplete(AsyncResult result) {
        // Forwards the outcome of an asynchronous result to the settable result held as target,
        // choosing cancel, complete or fail in that order of precedence.
        SettableResult settable = (SettableResult) this.target;
        // Cancellation is checked before success, so a cancelled result is never completed even if
        // it also reports a value; the cast requires the result to be a TaskResult.
        if (((TaskResult) result).cancelled) {
            settable.cancel(false);
            return;
        } else if (result.succeeded()) {
            settable.complete(result.getValue());
            return;
        } else {
            Exception error = result.getError();
            if (error != null) {
                settable.fail(error);
                return;
            }
            // A result that neither succeeded nor carries an error leaves no outcome to forward,
            // so it is rejected.
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Type 10 ignores failures; every other type reports the throwable to the client callback
        // as an error parcel, and a RemoteException from that call is only logged.
        switch (this.type) {
            case 10:
                return;
            default:
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ClientCallback) this.target).onError(ErrorParcels.fromThrowable(throwable));
                } catch (RemoteException e) {
                    RemoteErrorLogger.error("Ad service can't call client", e);
                }
                return;
        }
    }

    /**
     * Holds the LoadSession's own monitor, the same lock setCurrent uses, so clearing cannot
     * interleave with installing and starting a task.
     */
    private final void clearCurrent() {
        synchronized (((LoadSession) this.target)) {
            ((LoadSession) this.target).activeTask = null;
        }
    }

    /**
     * Installs obj as the session's active task and starts it under the session lock; obj must be
     * a LoadTask.
     */
    private final void setCurrent(Object obj) {
        synchronized (((LoadSession) this.target)) {
            ((LoadSession) this.target).activeTask = (LoadTask) obj;
            ConfigKey configKey = ConfigKeys.SHARE_ORIGIN;
            // When the share-origin flag is on, the session's origin is copied into the task
            // parameters before the task starts, so the task sees it from its first step.
            if (((Boolean) ConfigHolder.instance.registry.get(configKey)).booleanValue()) {
                ((LoadTask) obj).params.origin = ((LoadSession) this.target).origin;
            }
            ((LoadSession) this.target).activeTask.start();
        }
    }

    /**
     * Peeks the consecutive ID3 tags at the start of the input, decodes the first one and
     * leaves the peek position just after all of them.
     */
    public final TagMetadata readTag(MediaInput input, FrameFilter filter) throws IOException {
        // Stays null until the first tag is decoded; later tags are only skipped, and a tag that
        // fails to decode leaves it null.
        TagMetadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            int frameHeaderSize;
            try {
                byte[] header = ((DataHolder) this.target).bytes;
                BufferedMediaInput bufferedInput = (BufferedMediaInput) input;
                // Default frame header size for ID3 versions 3 and 4; version 2 lowers it to 6
                // further down.
                frameHeaderSize = 10;
                bufferedInput.peek(header, 0, 10, false);
            } catch (EOFException e) {
                // Fewer than 10 bytes left means no further tag header, which ends the scan
                // normally.
                break;
            }
            ((DataHolder) this.target).seek(0);
            // 4801587 is 0x494433, "ID3"
            if (((DataHolder) this.target).readUint24() != 4801587) {
                break;
            }
            ((DataHolder) this.target).skip(3);
            int tagSize = ((DataHolder) this.target).readSyncSafeInt();
            // The size field excludes the 10-byte header, so a size field of 1000 gives 1010 bytes
            // for the whole tag.
            int totalSize = tagSize + 10;
            decode: {
                // Only the first tag is copied out and decoded. Later tags are skipped with
                // skipPeek, but their sizes still count towards peekedBytes.
                if (metadata == null) {
                    byte[] tagBytes = new byte[totalSize];
                    System.arraycopy(((DataHolder) this.target).bytes, 0, tagBytes, 0, 10);
                    ((BufferedMediaInput) input).peek(tagBytes, 10, tagSize, false);
                    ArrayList frames = new ArrayList<>();
                    DataHolder tag = new DataHolder(totalSize, tagBytes);
                    int remaining = tag.limit - tag.position;
                    // Stays true unless frame validation with signed sizes succeeds, and it is
                    // passed to readFrame to choose how frame sizes are read.
                    boolean unsignedFrameSizes = true;
                    TagHeader tagHeader;
                    readHeader: {
                        if (remaining < 10) {
                            AppLog.warn("Id3Decoder", "Data too short to be an ID3 tag");
                            tagHeader = null;
                        } else {
                            int marker = tag.readUint24();
                            if (marker == 4801587) {
                                int majorVersion = tag.readUint8();
                                tag.skip(1);
                                int flags = tag.readUint8();
                                int framesSize = tag.readSyncSafeInt();
                                if (majorVersion == 2) {
                                    // Flag 0x40 in version 2 marks compression, which is rejected
                                    // rather than decoded.
                                    if ((flags & 0x40) != 0) {
                                        AppLog.warn("Id3Decoder",
                                                "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        tagHeader = null;
                                        break readHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 0x40) != 0) {
                                        // In version 3 the extended header size is a plain int
                                        // that excludes its own 4 bytes, so the frames area
                                        // shrinks by size plus 4; for example, 6 removes 10 bytes.
                                        int extendedHeaderSize = tag.readInt();
                                        tag.skip(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        LogHelper.warnWithValue("Skipped ID3 tag with unsupported majorVersion=", majorVersion, "Id3Decoder");
                                        tagHeader = null;
                                        break readHeader;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        // In version 4 the sync-safe size includes its own 4
                                        // bytes, which are already read, so only size minus 4 is
                                        // skipped and framesSize drops by the full size.
                                        int extendedHeaderSize = tag.readSyncSafeInt();
                                        tag.skip(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    // Flag 0x10 marks a 10-byte footer after the frames, which is
                                    // removed from the frames area.
                                    if ((flags & 0x10) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // Tag-level unsynchronization applies only below version 4;
                                // version 4 handles it per frame.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                tagHeader = new TagHeader(majorVersion, framesSize, unsynchronized);
                            } else {
                                AppLog.warn("Id3Decoder",
                                        "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.valueOf(String.format("%06X", Integer.valueOf(marker)))));
                                tagHeader = null;
                            }
                        }
                    }
                    if (tagHeader != null) {
                        int start = tag.position;
                        int version = tagHeader.version;
                        if (version == 2) {
                            frameHeaderSize = 6;
                        }
                        boolean unsynchronized = tagHeader.unsynchronized;
                        int size = tagHeader.size;
                        if (unsynchronized) {
                            // Removing unsynchronization shortens the data, so the frame area size
                            // becomes the value this returns.
                            size = TagParser.removeUnsynchronization(size, tag);
                        }
                        // Limits reading to the frames area so that padding or footer bytes are
                        // never parsed as frames.
                        tag.setLimit(start + size);
                        // Tries signed frame sizes first; for version 4 only, a failure is retried
                        // with unsigned sizes, and if both fail the tag yields no metadata.
                        if (!TagParser.validateFrames(tag, version, frameHeaderSize, false)) {
                            if (version != 4 || !TagParser.validateFrames(tag, 4, frameHeaderSize, true)) {
                                LogHelper.warnWithValue("Failed to validate ID3 tag with majorVersion=", version, "Id3Decoder");
                                metadata = null;
                                break decode;
                            }
                        } else {
                            unsignedFrameSizes = false;
                        }
                        // Stops once fewer bytes remain than a frame header needs, which also
                        // covers trailing padding; readFrame results of null are dropped.
                        while (tag.limit - tag.position >= frameHeaderSize) {
                            TagFrame frame = TagParser.readFrame(version, tag, unsignedFrameSizes, frameHeaderSize, filter);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new TagMetadata(frames);
                    } else {
                        metadata = null;
                    }
                } else {
                    ((BufferedMediaInput) input).skipPeek(tagSize, false);
                }
            }
            // Runs even when decoding fails, so the peek position still moves past a tag that
            // could not be decoded.
            peekedBytes += totalSize;
        }
        // Rewinds to the start of the input, then peeks forward by the total of all tag sizes so
        // the caller resumes right after the last tag.
        input.rewindPeek();
        ((BufferedMediaInput) input).skipPeek(peekedBytes, false);
        return metadata;
    }

    public final void dispatchEvent(AnalyticsEvent analyticsEvent) {
        // Serializes the event, logs it and sends it one-way with code 1 through the webview
        // bridge proxy, so the call does not wait for a reply.
        String serialized = AnalyticsEvent.serialize(analyticsEvent);
        RemoteErrorLogger.info("Dispatching AFMA event on publisher webview: ".concat(serialized));
        WebViewBridgeProxy proxy = (WebViewBridgeProxy) ((WebViewBridge) this.target);
        Parcel data = proxy.obtainRequest();
        data.writeString(serialized);
        proxy.sendOneWay(data, 1);
    }

    @Override
    public final void onReport(String name, int code, String detail, boolean handled) {
        ((ReportSession) this.target).finish();
    }

    @Override
    public final void deliver(Object obj) {
        // Passes obj the state carried by target: a session state for 11, a callback registration
        // for 12, an ad state for 13 and otherwise a message.
        switch (this.type) {
            case 11:
                SessionHost host = (SessionHost) this.target;
                ((StateListener) obj).onState(host.session.state);
                return;
            case 12:
                ((CallbackRegistry) obj).register((UpdateCallback) this.target);
                return;
            case 13:
                ((AdStateListener) obj).onStateChanged((AdState) this.target);
                return;
            default:
                ((MessageHandler) obj).handle((HandlerMessage) this.target);
                return;
        }
    }

    @Override
    public final Object handleDatabase(Object obj) {
        // Type 20 stores the click record into the given database and returns null; other types
        // flush the reporter when the reporting flag is on and return the input unchanged.
        switch (this.type) {
            case 20:
                ClickRecord record = (ClickRecord) this.target;
                ClickSignals.store((SQLiteDatabase) obj, record);
                return null;
            default:
                if (((Boolean) FeatureFlags.reporting.read()).booleanValue()) {
                    ((Reporter) this.target).flush();
                }
                return obj;
        }
    }

    @Override
    public final AdResponse handle(AdRequestInfo request) {
        return ((ResponseProvider) this.target).create(request);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Type 10 only signals completion and ignores the Boolean value. Type 19 hands the file
        // descriptor to the client. Type 24 starts a render task under the session lock. Any other
        // type goes through setCurrent.
        switch (this.type) {
            case 10:
                Boolean loaded = (Boolean) obj;
                ((LoadTracker) this.target).completion.signal();
                return;
            case 19:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ClientCallback) this.target).onFileReady(descriptor);
                } catch (RemoteException e) {
                    RemoteErrorLogger.error("Ad service can't call client", e);
                }
                return;
            case 24:
                RenderSession renderSession = (RenderSession) this.target;
                RenderTask task = (RenderTask) obj;
                // Locks the RenderSession, the same monitor release uses for type 24, so a task is
                // never started while it is being cleared.
                synchronized (renderSession) {
                    ((RenderSession) this.target).activeTask = task;
                    ((RenderSession) this.target).activeTask.start();
                }
                return;
            default:
                setCurrent(obj);
                return;
        }
    }

    @Override
    public final ByteInput openInput() {
        return new ArrayByteInput((byte[]) this.target);
    }

    @Override
    public final void onAdLoaded() {
        ((LoadListener) ((AdComponent) this.target).loadListener.get()).onLoaded();
        AdEventListener listener = (AdEventListener) ((AdComponent) this.target).eventListener.get();
        synchronized (listener) {
            listener.dispatch(AdLoadedEvent.instance);
        }
    }

    @Override
    public final Object getFlagConfiguration() {
        // Returns "{}" when no configuration is stored, so callers always get a JSON object
        // string.
        return ((SharedPreferences) this.target).getString("flag_configuration", "{}");
    }

    @Override
    public final HostView getHostView() {
        return ((WebViewHost) this.target).getHostView();
    }

    @Override
    public final eu0 transform(RequestParcel requestParcel) {
        return ((SignalLoader) ((LazyValue) ((AnalyticsEvent) this.target).provider).get()).load(requestParcel.requestId);
    }

    @Override
    public final void notifyAdClicked() {
        ((ClickListener) ((AdComponent) this.target).clickListener.get()).onAdClicked();
    }

    @Override
    public final void onSessionRequest(SessionRequestBuilder builder) {
        // Edits the nested messages from the inside out: the client id is set on the app message,
        // the app is set into the context and the context is set into the request. ensureMutable
        // runs before each setter, and every inner value is built before its parent takes it.
        MessageBuilder contextBuilder = (ContextBuilder) ((SessionRequest) builder.instance).getContext().edit();
        MessageBuilder appBuilder = (et2) ((SessionRequest) builder.instance).getContext().getApp().edit();
        String id = ((ClientInfo) ((RequestContext) this.target).source.info).id;
        appBuilder.ensureMutable();
        ft2.setId((ft2) appBuilder.instance, id);
        contextBuilder.ensureMutable();
        ContextMessage.setApp((ContextMessage) contextBuilder.instance, (ft2) appBuilder.build());
        builder.ensureMutable();
        SessionRequest.setContext((SessionRequest) builder.instance, (ContextMessage) contextBuilder.build());
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void release() {
        // Undoes or ends what the matching type began: type 6 rejects the JS engine reference, 17
        // sends an "initialize" event, 24 clears the render session task and other types clear the
        // load session task.
        switch (this.type) {
            case 6:
                RemoteErrorLogger.debug("Rejecting reference for JS Engine.");
                JsEngineReference reference = (JsEngineReference) this.target;
                reference.reject();
                return;
            case 17:
                dispatchEvent(new AnalyticsEvent("initialize"));
                return;
            case 24:
                synchronized ((RenderSession) this.target) {
                    RenderSession session = (RenderSession) this.target;
                    session.activeTask = null;
                }
                return;
            default:
                clearCurrent();
                return;
        }
    }

    public final void reportNotCreated(long timestamp) {
        // Sends a "creation" event with reason "nativeObjectNotCreated" and the given timestamp
        // through dispatchEvent.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("creation");
        analyticsEvent.time = timestamp;
        analyticsEvent.reason = "nativeObjectNotCreated";
        dispatchEvent(analyticsEvent);
    }
}
