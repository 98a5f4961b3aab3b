/*
 * Contract for checking a permission request against a string and context holder, reporting
 * through a callback, plus an enabled query.
 */
package com.quavotix.appupdates;

public interface AccessChecker {
    boolean check(PermissionRequest permissionRequest, String str, ContextHolder contextHolder, AccessCallback accessCallback);

    boolean isEnabled();
}
