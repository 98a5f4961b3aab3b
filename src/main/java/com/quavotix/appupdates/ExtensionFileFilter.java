package com.quavotix.appupdates;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/** Files by name ending: kind 0 temp and log files (.tmp, .log), kind 1 APK files (.apk). */
public final class ExtensionFileFilter implements FileFilter {
    public final int kind;

    public ExtensionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (kind == 0) {
            return name.endsWith(".tmp") || name.endsWith(".log");
        }
        return name.endsWith(".apk");
    }
}
