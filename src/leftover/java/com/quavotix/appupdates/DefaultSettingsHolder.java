/*
 * A MessageBuilder seeded with DefaultSettings.defaultInstance() and nothing more.
 */
package com.quavotix.appupdates;

public final class DefaultSettingsHolder extends MessageBuilder {

    public DefaultSettingsHolder() {
        super(DefaultSettings.defaultInstance());
    }
}
