package com.quavotix.appupdates;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

/**
 * kind 0: files whose name matches one of the patterns. kind 1: folders named after a package
 * (a dotted name) that is not in the list of installed packages.
 */
public final class ListFileFilter implements FileFilter {
    public final int kind;
    public final ArrayList<String> list;

    public ListFileFilter(int kind, ArrayList<String> list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        if (kind == 0) {
            if (!file.isFile()) {
                return false;
            }
            for (String pattern : list) {
                if (name.matches(pattern)) {
                    return true;
                }
            }
            return false;
        }
        return file.isDirectory() && name.contains(".") && !name.startsWith(".") && !list.contains(name);
    }
}
