/*
 * Builds load data for Uri models. The Uri is handled only on API 29 and up, and only when
 * MediaUris.isMediaStoreUri accepts it. buildLoadData keys the result by the Uri. It hands the
 * stored loaders, the size, the options and the data class to a MediaStoreUriFetcher.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoaderFactory implements DataModelLoader {
    public final Context appContext;
    public final DataModelLoader fileLoaderA;
    public final DataModelLoader fileLoaderB;
    public final Class dataClass;

    public UriModelLoaderFactory(
            Context context, DataModelLoader loaderA, DataModelLoader loaderB, Class dataClass) {
        // Keeps the application context instead of the given one, so an Activity passed in is not
        // held for the life of the loader.
        this.appContext = context.getApplicationContext();
        this.fileLoaderA = loaderA;
        this.fileLoaderB = loaderB;
        this.dataClass = dataClass;
    }

    @Override
    public final ModelLoadData buildLoadData(Object o, int width, int height, LoadOptions options) {
        Uri uri = (Uri) o;
        return new ModelLoadData(
                new ModelKey(uri), new MediaStoreUriFetcher(this.appContext, this.fileLoaderA, this.fileLoaderB, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object o) {
        Uri uri = (Uri) o;
        // && short-circuits, so below API 29 the Uri is never checked.
        return Build.VERSION.SDK_INT >= 29 && MediaUris.isMediaStoreUri(uri);
    }
}
