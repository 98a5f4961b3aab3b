/*
 * Callback told the key of a setting and whether it is now enabled.
 */
package com.quavotix.appupdates;

public interface OnSettingChangedListener {
    void onSettingChanged(String key, boolean enabled);
}
