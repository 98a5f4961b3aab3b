/*
 * Declares a Binder interface whose one callback receives a pair of strings.
 */
package com.quavotix.appupdates;

import android.os.IInterface;

public interface RemoteStringCallback extends IInterface {
    void onStringPair(String first, String second);
}
