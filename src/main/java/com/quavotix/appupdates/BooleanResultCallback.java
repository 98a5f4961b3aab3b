/*
 * Single-method callback that receives one boolean result.
 */
package com.quavotix.appupdates;

public interface BooleanResultCallback {
   void onResult(boolean value);
}
