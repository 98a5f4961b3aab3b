/*
 * Remote interface, extending IInterface, through which a caller reads numeric values, a config
 * handle and a Uri.
 */
package com.quavotix.appupdates;

import android.net.Uri;
import android.os.IInterface;

public interface RemoteUriService extends IInterface {

    double getRatio();

    RemoteObjectHandle getConfig();

    int getStatus();

    int getCount();

    Uri getUri();
}
