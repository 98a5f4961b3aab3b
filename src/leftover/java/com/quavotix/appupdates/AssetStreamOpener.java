/*
 * Opens an asset from an AssetManager in one of two forms chosen by mode. Mode 0 gives an
 * AssetFileDescriptor through openFd, and any other mode gives an InputStream through open.
 * getResourceClass, openAsset and close2 all switch on the same field, so the class they report,
 * the object they open and the cast used when closing match.
 */
package com.quavotix.appupdates;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamOpener extends AssetOpenerBase {
    public final int mode;

    public AssetStreamOpener(AssetManager assetManager, String path, int mode) {
        // The base class gets the manager and the path, and its third argument is fixed at 0
        // whatever mode is passed here.
        super(assetManager, path, 0);
        this.mode = mode;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.mode) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final Closeable openAsset(AssetManager assetManager, String path) throws IOException {
        switch (this.mode) {
            case 0:
                return assetManager.openFd(path);
            default:
                return assetManager.open(path);
        }
    }

    @Override
    public final void close2(Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }
}
