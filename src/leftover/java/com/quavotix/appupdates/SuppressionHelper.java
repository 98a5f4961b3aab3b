/*
 * Attaches a suppressed exception to another through a reflectively looked-up method and does
 * nothing when that method is absent. It also supplies a fallback platform service.
 */
package com.quavotix.appupdates;

import java.lang.reflect.Method;

public class SuppressionHelper {
    public void addSuppressed(Throwable th, Throwable exception) {
        try {
            RuntimeChecks.requireParam("cause", th);
            RuntimeChecks.requireParam("exception", exception);
            Method method = ReflectionMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(th, exception);
            }
        } catch (Throwable undeclared) {
            // Any failure from the argument checks or the reflective call is rethrown as is,
            // without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    public PlatformService createDefault() {
        return new FallbackPlatformService();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
