package com.quavotix.appupdates;

/** A file of a storage cleaner category (documents, large files, downloads). */
public class FileItem {
    public String name;
    public String path;
    public long size;
    public boolean selected;

    public FileItem(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
