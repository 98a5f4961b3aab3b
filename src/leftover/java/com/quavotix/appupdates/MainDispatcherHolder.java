/*
 * Reads the system property kotlinx.coroutines.main.delay once, when the class loads, and treats a
 * SecurityException as an unset property. Only a value that Boolean.parseBoolean reads as true
 * leads to the main dispatcher branch. DEFAULT_MODE is 0 whatever the property holds.
 */
package com.quavotix.appupdates;

public abstract class MainDispatcherHolder {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        String value;
        try {
            value = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ex) {
            value = null;
        }
        // Only use the main dispatcher when the property is explicitly enabled
        if (value == null || !Boolean.parseBoolean(value)) {
            DefaultDispatcher defaultDispatcher = DefaultDispatcher.z;
        } else {
            MainDispatcher mainDispatcher = MainDispatcher2.a;
            HandlerDispatcher immediate = ((HandlerDispatcher) mainDispatcher).w;
            // Any main dispatcher that is not a MainDispatcherImpl falls back to
            // DefaultDispatcher.z.
            if (!(mainDispatcher instanceof MainDispatcherImpl)) {
                DefaultDispatcher defaultDispatcher = DefaultDispatcher.z;
            } else {
                MainDispatcherImpl mainDispatcherImpl = (MainDispatcherImpl) mainDispatcher;
            }
        }
    }
}
