/*
 * Extends IInterface and declares no methods of its own.
 */
package com.quavotix.appupdates;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {
}
