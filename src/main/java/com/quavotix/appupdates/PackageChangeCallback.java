/*
 * Binder callback that receives an array of changed package names.
 */
package com.quavotix.appupdates;

import android.os.IInterface;
import android.os.RemoteException;

public interface PackageChangeCallback extends IInterface {
    void onPackagesChanged(String[] strArr) throws RemoteException;
}
