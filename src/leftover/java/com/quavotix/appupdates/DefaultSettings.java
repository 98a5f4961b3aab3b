/*
 * App component preset with the default SettingsMessage instance.
 */
package com.quavotix.appupdates;

public final class DefaultSettings extends BaseAppComponent {
  public DefaultSettings() {
    super(SettingsMessage.getDefaultInstance());
  }
}
