/*
 * Thin wrapper over android.util.Log: info and warning print only in debug builds, error prints in
 * every build and adds the stack trace when a throwable is given.
 */
package com.quavotix.appupdates.ads

import android.util.Log
import com.quavotix.appupdates.BuildConfig

object Logger {
    fun debug(tag: String, message: String) {
    }

    fun info(tag: String, message: String) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, message)
        }
    }

    fun warning(tag: String, message: String) {
        if (BuildConfig.DEBUG) {
            Log.w(tag, message)
        }
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        if (throwable != null) {
            Log.e(tag, message, throwable)
        } else {
            Log.e(tag, message)
        }
    }
}
