/*
 * Bundles many small callbacks behind one class, with the constructor's type number picking the
 * behaviour each interface method runs. create supplies dependency-injection instances such as
 * executors, registrar outputs and a user-agent publisher. apply reads an event store's database,
 * maps cursors, wraps timeouts and serialises batches to JSON or protobuf bytes. Case 2 of apply
 * shows the chaining: it runs a query and hands the cursor to a new instance with type 6, which
 * maps the rows.
 */
package com.quavotix.appupdates;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class FunctionalAdapter implements DatabaseFunction, InstanceFactory, ComponentsProvider, ValueFunction, Encoder, CursorFunction, ValueCallback, FailureListener, TaskContinuation {
    /**
     * Fixed at construction, and the same number means different things in create and apply; for
     * example, 2 is a scheduled executor in create but the transport-context query in apply.
     */
    public final int type;

    public FunctionalAdapter(int i) {
        this.type = i;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Types 1 to 3 return different ScheduledExecutorService instances from lazy holders, and
        // type 4 returns the UI-thread executor. Any value below 0 or above 7 builds the
        // user-agent publisher.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                LazyInstance executors = ExecutorsRegistrar.a;
                return UiThreadExecutor.INSTANCE;
            }
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            default: {
                // The set of VersionEntry values from the container is handed to the publisher
                // together with the shared registry.
                Set versions = container.setOf(VersionEntry.class);
                // lazily created shared registry (double-checked locking)
                VersionRegistry registry = VersionRegistry.instance;
                // The second read inside the lock stops two threads that both passed the first
                // null check from each creating a registry.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registry);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 2:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.encoding;
                // DISTINCT keeps one row per transport context even when many events reference it,
                // so the join adds no duplicates to the list.
                return (List) EventStore.readCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new FunctionalAdapter(6));
            case 3:
                Throwable th = (Throwable) obj;
                Encoding encoding2 = EventStore.encoding;
                // Types 3 and 5 never return; they wrap the cause in a DatabaseTimeoutException
                // that says which step timed out.
                throw new DatabaseTimeoutException("Timed out while trying to open db.", th);
            case 4:
                Cursor cursor = (Cursor) obj;
                Encoding encoding3 = EventStore.encoding;
                // Reads the first column of the first row; an empty result gives 0, where type 10
                // gives null instead.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 5:
                Throwable th2 = (Throwable) obj;
                Encoding encoding4 = EventStore.encoding;
                throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", th2);
            case 6:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding5 = EventStore.encoding;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    TransportContextBuilder builder = EncodedEvent.builder();
                    builder.setBackendName(cursor2.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    byte[] bArr = null;
                    if (string != null) {
                        // Extras are stored as Base64 text decoded with default flags; a SQL NULL
                        // leaves extras null rather than an empty array.
                        bArr = Base64.decode(string, 0);
                    }
                    builder.extras = bArr;
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 7:
                Cursor cursor3 = (Cursor) obj;
                Encoding encoding6 = EventStore.encoding;
                // True when the query returned any row; the cursor position is not moved.
                return Boolean.valueOf(cursor3.getCount() > 0);
            case 8:
                // Advances the cursor, so true means a row exists and is now current.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 9:
                Cursor cursor4 = (Cursor) obj;
                Encoding encoding7 = EventStore.encoding;
                ArrayList arrayList2 = new ArrayList();
                // Works in two passes: first it sums the blob lengths to size the result, then it
                // copies each blob at a running offset. For example, blobs of 3 and 5 bytes give
                // an 8-byte array with the second blob starting at offset 3; no rows give an empty
                // array.
                int i = 0;
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                byte[] bArr2 = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    byte[] bArr3 = (byte[]) arrayList2.get(i3);
                    System.arraycopy(bArr3, 0, bArr2, i2, bArr3.length);
                    i2 += bArr3.length;
                }
                return bArr2;
            case 10:
                Cursor cursor5 = (Cursor) obj;
                Encoding encoding8 = EventStore.encoding;
                return cursor5.moveToNext() ? Long.valueOf(cursor5.getLong(0)) : null;
            case 27: {
                LogBatch batch = (LogBatch) obj;
                JsonDataEncoder jsonEncoder = JsonEncoders.DEFAULT;
                StringWriter writer = new StringWriter();
                try {
                    jsonEncoder.encode(batch, writer);
                } catch (IOException e) {
                    // writing to a StringWriter does not fail
                }
                // Returns the JSON text of the batch as UTF-8 bytes.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            default: {
                // Every type not listed above reaches this branch and must be given a
                // MessagePayload, or the cast throws ClassCastException.
                MessagePayload payload = (MessagePayload) obj;
                ProtoDataEncoder protoEncoder = ProtoEncoders.DEFAULT;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    protoEncoder.encode(payload, stream);
                } catch (IOException e) {
                    // writing to a ByteArrayOutputStream does not fail
                }
                return stream.toByteArray();
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void onValue(LoadedValue loadedValue) {
    }

    @Override
    public Object onTaskComplete(PendingTask task) {
        Object shared = Broadcaster.shared;
        return 403;
    }
}
