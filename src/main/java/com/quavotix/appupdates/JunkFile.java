package com.quavotix.appupdates;

/** A file or folder the junk scan found. */
public class JunkFile {
    public String name;
    public long size;
    public String path;
}
