// Stand-in for Firebase Remote Config's handle on a registered update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
