package com.quavotix.appupdates;

/** A video file of the storage cleaner. */
public class VideoItem extends FileItem {
    public VideoItem(String name, String path, long size) {
        super(name, path, size);
    }
}
