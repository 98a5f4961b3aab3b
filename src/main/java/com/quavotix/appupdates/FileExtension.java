/*
 * File suffixes whose toString returns the suffix itself, such as ".json".
 */
package com.quavotix.appupdates;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
