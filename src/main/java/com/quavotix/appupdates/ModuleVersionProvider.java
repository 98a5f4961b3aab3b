/*
 * Declares two int version lookups by context and module name, one of them taking a local flag.
 */
package com.quavotix.appupdates;

import android.content.Context;

public interface ModuleVersionProvider {

    int getModuleVersion(Context context, String name);

    int loadModuleVersion(Context context, String name, boolean local);
}
