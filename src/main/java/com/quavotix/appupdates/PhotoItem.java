package com.quavotix.appupdates;

/** A photo file of the storage cleaner. */
public class PhotoItem extends FileItem {
    public PhotoItem(String name, String path, long size) {
        super(name, path, size);
    }
}
