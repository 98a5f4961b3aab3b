package com.quavotix.appupdates;

/** A audio file of the storage cleaner. */
public class AudioItem extends FileItem {
    public AudioItem(String name, String path, long size) {
        super(name, path, size);
    }
}
