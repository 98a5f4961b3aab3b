/*
 * Single-method source of a ProviderResult.
 */
package com.quavotix.appupdates;

public interface ResultProvider {
  ProviderResult getResult();
}
